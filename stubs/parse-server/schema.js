// Local stand-in for the hosted Parse backend of the PSST app: the columns that the app's queries
// name before any object has set them. On PostgreSQL a constraint on a column that does not exist
// yet matches nothing (even $ne / $exists:false), unlike the hosted MongoDB. index.js adds the
// missing ones through the schema API at start, so class-level permissions stay open (old hosted
// default) except where a class sets its own.
const pointer = targetClass => ({ type: 'Pointer', targetClass });
const closed = {
  find: {}, count: {}, get: {}, create: {}, update: {}, delete: {}, addField: {}, protectedFields: {},
};
module.exports = [
  { className: '_User', fields: {
      nickname: { type: 'String' }, socialId: { type: 'String' }, countryCode: { type: 'String' },
      state: { type: 'Number' }, privateProfile: { type: 'Boolean' }, lastActive: { type: 'Date' } } },
  { className: '_Installation', fields: { user: pointer('_User') } },
  { className: 'Psst', fields: {
      user: pointer('_User'), state: { type: 'Number' }, timeUpdated: { type: 'Date' },
      dirtyObject: { type: 'Boolean' } } },
  { className: 'PsstEnc', fields: {
      user: pointer('_User'), sender: pointer('_User'), source: pointer('Psst'), state: { type: 'Number' },
      timeUpdated: { type: 'Date' }, dirtyObject: { type: 'Boolean' } } },
  { className: 'PsstComment', fields: { psst: pointer('Psst'), state: { type: 'Number' } } },
  { className: 'PsstEncComment', fields: { enc: pointer('PsstEnc'), state: { type: 'Number' } } },
  // Who blocked whom: written and read by cloud code only (a block must not reveal a sender).
  { className: 'UserBlock', classLevelPermissions: closed, fields: {
      user: pointer('_User'), blockedUser: pointer('_User') } },
];
