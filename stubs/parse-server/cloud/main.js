// Local stand-in for the hosted Parse backend of the PSST app: its server side (cloud code),
// written from the app's calls (ParseController, ParseQueries, PushReceiver, parse/model).
// A Psst is the recipient's copy (user = recipient; sender only once revealed); PsstEnc is the
// sender's copy (user = recipient, sender = author, source = the Psst). Comments on either side
// are copied to the other side with received = true.
/* global Parse */
'use strict';
const master = { useMasterKey: true };

// Push to every installation of `user`, with the keys PushReceiver reads. `from` is the user
// whose picture the notification shows; '' keeps an anonymous sender anonymous.
function push(user, type, object, from, alert) {
  const where = new Parse.Query(Parse.Installation).equalTo('user', user);
  return Parse.Push.send({ where, data: { alert, type, psst: object.id, user: from ? from.id : '' } }, master);
}

function nickname(user) {
  return user.get('nickname') || 'Someone';
}

// The recipient's Psst, readable by the caller only when the caller is its recipient (ACL).
function getPsst(req) {
  return new Parse.Query('Psst').get(req.params.objectId, { sessionToken: req.user.getSessionToken() });
}

function encOf(psst) {
  return new Parse.Query('PsstEnc').equalTo('source', psst).include('sender').first(master);
}

function isBlockedBy(user, blockedUser) {
  return new Parse.Query('UserBlock').equalTo('user', user).equalTo('blockedUser', blockedUser).first(master);
}

async function block(user, blockedUser) {
  if (!(await isBlockedBy(user, blockedUser))) {
    await new Parse.Object('UserBlock').save({ user, blockedUser }, master);
  }
  return true;
}

function onlyFor(user) {
  const acl = new Parse.ACL();
  acl.setReadAccess(user, true);
  acl.setWriteAccess(user, true);
  return acl;
}

// Psst from the recipient's side: 'User' = may the caller write to that user;
// 'Psst' = may the caller (its recipient) comment, i.e. has its sender not blocked the caller.
Parse.Cloud.define('IsBlocked', async req => {
  let other = null;
  if (req.params.objectClass === 'User') {
    other = Parse.User.createWithoutData(req.params.objectId);
  } else if (req.params.objectClass === 'Psst') {
    const enc = await encOf(Parse.Object.extend('Psst').createWithoutData(req.params.objectId));
    other = enc && enc.get('sender');
  }
  if (other && req.user && (await isBlockedBy(other, req.user))) {
    throw new Parse.Error(Parse.Error.SCRIPT_FAILED, 'blocked');
  }
  return false;
});

// The recipient blocks the (unknown) sender of a Psst.
Parse.Cloud.define('BlockPsst', async req => {
  const enc = await encOf(await getPsst(req));
  return enc ? block(req.user, enc.get('sender')) : true;
});

Parse.Cloud.define('BlockUser', req => block(req.user, Parse.User.createWithoutData(req.params.objectId)));

Parse.Cloud.define('SendFeedback', async req => {
  const psst = await getPsst(req);
  await psst.save({ feedback: req.params.emotion }, master);
  const enc = await encOf(psst);
  if (enc) {
    await enc.save({ feedback: req.params.emotion, dirtyFeedback: true, dirtyObject: true, timeUpdated: new Date() }, master);
    await push(enc.get('sender'), 'Feedback', enc, req.user, `${nickname(req.user)} reacted to your psst: ${req.params.emotion}`);
  }
  return true;
});

Parse.Cloud.define('AskRevealSender', async req => {
  const psst = await getPsst(req);
  await psst.save({ revealRequested: true }, master);
  const enc = await encOf(psst);
  if (enc) {
    await enc.save({ revealRequested: true, dirtyRequestReveal: true, dirtyObject: true, timeUpdated: new Date() }, master);
    await push(enc.get('sender'), 'RequestReveal', enc, req.user, `${nickname(req.user)} asks who sent the psst`);
  }
  return true;
});

// The sender reveals themself on their PsstEnc: the recipient's Psst gets its sender.
Parse.Cloud.define('RevealSender', async req => {
  const enc = await new Parse.Query('PsstEnc').get(req.params.objectId, { sessionToken: req.user.getSessionToken() });
  await enc.save({ revealed: true }, master);
  const psst = enc.get('source');
  await psst.save({ sender: req.user, dirtyRevealed: true, dirtyObject: true, timeUpdated: new Date() }, master);
  await push(enc.get('user'), 'Reveal', psst, req.user, `${nickname(req.user)} sent you the psst`);
  return true;
});

// A new Psst is the recipient's: only they read and write it (the sender stays unknown).
Parse.Cloud.beforeSave('Psst', req => {
  if (req.original || req.master) return;
  const recipient = req.object.get('user');
  if (recipient) req.object.setACL(onlyFor(recipient));
  req.object.set({ timeUpdated: new Date(), commentsCount: 0, dirtyPsst: true, dirtyObject: true });
});

// ...and the sender gets a PsstEnc copy for the Sent tab; counts and a push to the recipient.
Parse.Cloud.afterSave('Psst', async req => {
  if (req.original || req.master || !req.user) return;
  const psst = req.object;
  const recipient = psst.get('user');
  const enc = new Parse.Object('PsstEnc', { user: recipient, sender: req.user, source: psst,
    text: psst.get('text'), timeUpdated: psst.get('timeUpdated'), commentsCount: 0 });
  enc.setACL(onlyFor(req.user));
  await enc.save(null, master);
  req.user.increment('sentPsstsCount');
  await req.user.save(null, master);
  if (recipient) {
    recipient.increment('psstsCount');
    await recipient.save(null, master);
    await push(recipient, 'Psst', psst, null, `New psst: ${psst.get('text')}`);
  }
});

// A comment is private to its writer; its copy on the other side is private to the other user.
for (const [cls, parentKey] of [['PsstComment', 'psst'], ['PsstEncComment', 'enc']]) {
  Parse.Cloud.beforeSave(cls, req => {
    if (!req.original && !req.master && req.user) req.object.setACL(onlyFor(req.user));
  });
  Parse.Cloud.afterSave(cls, async req => {
    if (req.original || req.master || req.object.get('received')) return;
    const parent = await req.object.get(parentKey).fetch(master);
    const text = req.object.get('text');
    const now = new Date();
    parent.increment('commentsCount');
    await parent.save({ timeUpdated: now }, master);
    if (cls === 'PsstComment') {
      // The recipient commented on their Psst: copy to the sender's PsstEnc.
      const enc = await encOf(parent);
      if (!enc) return;
      const copy = new Parse.Object('PsstEncComment', { enc, text, received: true });
      copy.setACL(onlyFor(enc.get('sender')));
      await copy.save(null, master);
      enc.increment('commentsCount');
      await enc.save({ dirtyComment: true, dirtyObject: true, timeUpdated: now }, master);
      await push(enc.get('sender'), 'Comment', enc, req.user, `${nickname(req.user)}: ${text}`);
    } else {
      // The sender commented on their PsstEnc: copy to the recipient's Psst.
      const psst = parent.get('source');
      const copy = new Parse.Object('PsstComment', { psst, text, received: true });
      copy.setACL(onlyFor(parent.get('user')));
      await copy.save(null, master);
      psst.increment('commentsCount');
      await psst.save({ dirtyComment: true, dirtyObject: true, timeUpdated: now }, master);
      const revealed = parent.get('revealed');
      await push(parent.get('user'), 'EncComment', psst, revealed ? req.user : null,
        `${revealed ? nickname(req.user) : 'Anonymous'}: ${text}`);
    }
  });
}

// A banned user (User `banned`, set with the master key) may not save their profile: the save
// that ends sign-in answers 142, which the welcome screen turns into the banned screen.
Parse.Cloud.beforeSave(Parse.User, req => {
  if (!req.master && req.original && req.original.get('banned')) {
    throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'banned');
  }
});

// The user's secret data (UserEnc, e-mail) is theirs only.
Parse.Cloud.beforeSave('UserEnc', req => {
  if (!req.original && req.user) req.object.setACL(onlyFor(req.user));
});

// The user search sends whereMatches("nickname", "(?i:text)"), which PostgreSQL's regex engine
// rejects: send it as the same pattern with the case-insensitive option.
Parse.Cloud.beforeFind(Parse.User, req => {
  const nick = req.query._where.nickname;
  const m = nick && typeof nick.$regex === 'string' && /^\(\?i:([\s\S]*)\)$/.exec(nick.$regex);
  if (m) {
    nick.$regex = m[1];
    nick.$options = 'i';
  }
  // PostgreSQL turns an empty "$in" into "IS NULL"; on MongoDB it matches nobody (no friends).
  const social = req.query._where.socialId;
  if (social && Array.isArray(social.$in) && social.$in.length === 0) social.$exists = true;
});

// Push targets: PostgreSQL turns a user subquery that matches nobody into "user IS NULL" (every
// installation without a user); require a user, so such a push reaches nobody, as on MongoDB.
Parse.Cloud.beforeFind(Parse.Installation, req => {
  const user = req.query._where.user;
  if (user && user.$inQuery) user.$exists = true;
});

// Installations saved without GCM (no deviceToken) would get no pushes: give them a local token,
// and tie each installation to the user who saves it, so pushes to a user reach their devices.
Parse.Cloud.beforeSave(Parse.Installation, req => {
  if (!req.object.get('deviceToken') && req.object.get('installationId')) {
    req.object.set('deviceToken', 'local-' + req.object.get('installationId'));
    if (!req.object.get('pushType')) req.object.set('pushType', 'gcm');
  }
  if (req.user) req.object.set('user', req.user);
});
