/*
 * Builds, without running, the Parse queries for the feeds, dirty items, comment pages and user
 * search; callers run the returned query themselves. Every query skips records whose state is 2,
 * and most scope their results to the current session user. The two feed queries OR together the
 * user's own items with items that have no owner field. The dirty queries return only the user's
 * own items flagged dirtyObject.
 */
package com.melribex.psst.parse;

import com.melribex.psst.Application;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.EncryptedPsstComment;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstComment;
import com.melribex.psst.parse.model.User;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ParseQueries {
    //Feed

    public static ParseQuery getFeedQuery() {
        List queries = new ArrayList();

        ParseQuery fairFeedQuery = Psst.queryPsst();
        fairFeedQuery.whereNotEqualTo("state", 2);
        fairFeedQuery.whereEqualTo("user", Application.userSession.getUser());

        ParseQuery adminFeedQuery = Psst.queryPsst();
        adminFeedQuery.whereNotEqualTo("state", 2);
        adminFeedQuery.whereDoesNotExist("user");

        queries.add(fairFeedQuery);
        queries.add(adminFeedQuery);

        // Include, order and limit are set on the combined query. Results come newest-updated
        // first, capped at 1000 rows, with each psst's sender pointer fetched in the same request.
        ParseQuery feedQuery = ParseQuery.or(queries);
        feedQuery.include("sender");
        feedQuery.orderByDescending("timeUpdated");
        feedQuery.setLimit(1000);

        return feedQuery;
    }

    public static ParseQuery getEncryptedFeedQuery() {
        List queries = new ArrayList();

        ParseQuery fairFeedQuery = EncryptedPsst.queryEncryptedPsst();
        fairFeedQuery.whereNotEqualTo("state", 2);
        // Encrypted items are owned through the sender field, so both branches filter on sender,
        // and the user and source pointers are included instead of sender.
        fairFeedQuery.whereEqualTo("sender", Application.userSession.getUser());

        ParseQuery adminFeedQuery = EncryptedPsst.queryEncryptedPsst();
        adminFeedQuery.whereNotEqualTo("state", 2);
        adminFeedQuery.whereDoesNotExist("sender");

        queries.add(fairFeedQuery);
        queries.add(adminFeedQuery);

        ParseQuery feedQuery = ParseQuery.or(queries);
        feedQuery.include("user");
        feedQuery.include("source");
        feedQuery.orderByDescending("timeUpdated");
        feedQuery.setLimit(1000);

        return feedQuery;
    }

    /**
     * No order is set here, unlike the feed queries. The limit of 1000 caps how many dirty rows
     * come back.
     */
    public static ParseQuery getDirtyPsstsQuery() {
        ParseQuery query = Psst.queryPsst();

        query.whereNotEqualTo("state", 2);
        query.whereEqualTo("user", Application.userSession.getUser());
        query.whereEqualTo("dirtyObject", true);
        query.setLimit(1000);

        return query;
    }

    /**
     * Same filter as the dirty psst query, but on sender, because encrypted items store their
     * owner there.
     */
    public static ParseQuery getDirtyEncryptedQuery() {
        ParseQuery query = EncryptedPsst.queryEncryptedPsst();

        query.whereNotEqualTo("state", 2);
        query.whereEqualTo("sender", Application.userSession.getUser());
        query.whereEqualTo("dirtyObject", true);
        query.setLimit(1000);

        return query;
    }

    //Psst Comments

    public static ParseQuery getPsstCommentsQuery(final Psst psst, int limit, int skip) {
        // Pages one psst's comments newest first. For example, a limit of 20 with a skip of 40
        // returns the 41st to 60th newest. The psst pointer is included so each comment carries
        // its parent.
        final ParseQuery psstCommentsQuery = PsstComment.queryPsstComment();
        psstCommentsQuery.include("psst");
        psstCommentsQuery.whereNotEqualTo("state", 2);
        psstCommentsQuery.whereEqualTo("psst", psst);
        psstCommentsQuery.orderByDescending("createdAt");
        psstCommentsQuery.setLimit(limit);
        psstCommentsQuery.setSkip(skip);

        return psstCommentsQuery;
    }

    //EncryptedPsst Comments

    public static ParseQuery getEncryptedCommentsQuery(final EncryptedPsst encryptedPsst, int limit, int skip) {
        // Same paging as the psst comments, keyed on the enc pointer to the encrypted psst.
        final ParseQuery encryptedCommentsQuery = EncryptedPsstComment.queryEncryptedPsstComment();
        encryptedCommentsQuery.include("enc");
        encryptedCommentsQuery.whereNotEqualTo("state", 2);
        encryptedCommentsQuery.whereEqualTo("enc", encryptedPsst);
        encryptedCommentsQuery.orderByDescending("createdAt");
        encryptedCommentsQuery.setLimit(limit);
        encryptedCommentsQuery.setSkip(skip);

        return encryptedCommentsQuery;
    }

    /**
     * query must not be null, since it is compared to "." below. A countryCode of null or "."
     * leaves out the country filter.
     */
    public static ParseQuery searchUsersQuery(String query, String countryCode) {
        ParseQuery userQuery = User.queryUser();
        userQuery.setLimit(1000);
        userQuery.orderByDescending("lastActive");

        if (countryCode != null && !countryCode.equals(".")) {
            userQuery.whereEqualTo("countryCode", countryCode);
        }

        userQuery.whereNotEqualTo("state", 2);
        // Profiles with privateProfile set to true never appear in search results.
        userQuery.whereNotEqualTo("privateProfile", true);
        // The query text matches literally anywhere in the nickname, case-insensitively, so "a.b"
        // does not match "axb". A query of "." alone matches every nickname.
        userQuery.whereMatches("nickname", String.format("(?i:%s)", query.equals(".") ? query : Pattern.quote(query)));
        // The current user is excluded through ParseUser.getCurrentUser, which must be non-null
        // here or getObjectId throws.
        userQuery.whereNotEqualTo("objectId", ParseUser.getCurrentUser().getObjectId());

        return userQuery;
    }

    /**
     * Finds at most 1000 users whose socialId is in the given list, ordered by nickname from A to
     * Z. It leaves out state 2 and the session user.
     */
    public static ParseQuery getUsersBySocialIdsQuery(List socialIds) {
        ParseQuery userQuery = User.queryUser();
        userQuery.setLimit(1000);
        userQuery.orderByAscending("nickname");
        userQuery.whereNotEqualTo("state", 2);
        userQuery.whereContainedIn("socialId", socialIds);
        userQuery.whereNotEqualTo("objectId", Application.userSession.getUser().getObjectId());

        return userQuery;
    }
}
