/*
 * Carries out user actions against the Parse backend: logging out, saving pssts and comments,
 * uploading images, and calling cloud functions for blocking, feedback and sender reveal. New
 * pssts and comments are not saved directly; checkBlocked first runs the IsBlocked cloud function,
 * and callback classes in this package continue the work when it answers. Several calls run in the
 * background and report through the Parse callbacks passed in. Exceptions thrown while starting
 * savePsst, saveBitmap or saveBitmapIfMissing go to ErrorLogger and are not rethrown. The
 * lifecycle methods initialize, release and openScreen do nothing.
 */
package com.melribex.psst.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.melribex.psst.Application;
import com.melribex.psst.config.PropertiesConfig;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.session.Session;
import com.melribex.psst.session.UserSession;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.EncryptedPsstComment;
import com.melribex.psst.parse.model.Installation;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstComment;
import com.melribex.psst.parse.model.SaveState;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.services.BaseQueryService;
import com.melribex.psst.services.store.AbstractStore;
import com.melribex.psst.settings.SettingsStore;
import com.melribex.psst.util.ImageFiles;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseFacebookUtils;
import com.parse.ParseFile;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParsePush;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseController extends BaseController {

    /**
     * Names of scratch image files read and written through ImageFiles; uploadProfileImage reads
     * the profile one.
     */
    public static final String tempProfileImageName = "temp_profile_image.png";
    public static final String tempGroupImageName = "temp_group_image.png";
    public static final String tempCommunityImageName = "temp_community_image.png";
    public static final String tempPsstImageName = "temp_psst_image.png";
    public static final String tempLoadingImageName = "temp_loading_image.png";

    private MediaRecorder recorder;
    /**
     * Field initializers run after the superclass constructor, so model is already set here. A
     * model that is not a UserSession makes construction fail with ClassCastException.
     */
    UserSession userModel = ((UserSession) model);

    public ParseController(Context context, AbstractStore queryService, BaseQueryService dataService, Session model, SettingsStore dataPersistence, PropertiesConfig propertiesConfig) {
        super(context, queryService, dataService, model, dataPersistence, propertiesConfig);
    }

    public void logout() {
        try {
            // Clears the Facebook token and removes the saved access_token and access_expires
            // preferences; apply writes the removal asynchronously.
            ParseFacebookUtils.getSession().closeAndClearTokenInformation();
            SharedPreferences.Editor prefs = context.getSharedPreferences(MainActivity.class.getName(), 0).edit();
            prefs.remove("access_token");
            prefs.remove("access_expires");
            prefs.apply();
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            // Runs in finally so the Parse user is logged out even when the Facebook step throws;
            // each failure is only printed.
            try {
                ParseUser.logOut();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void openScreen(Class activity) {
    }

    @Override
    public void initialize() {
    }

    /**
     * PRIVATE HELPER METHODS *
     */

    private MediaPlayer startPlayback(final Psst object, final String filename, final ObjectCallback complete, final ObjectCallback prepared, final boolean singleTone) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(ImageFiles.getFilePath(filename));
            player.setLooping(false);
            player.setOnPreparedListener(new MediaPreparedListener(this, singleTone, object, player, prepared));
            // prepare blocks until the file is ready, and start begins playback right after; the
            // completion listener is attached only once playback has started.
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaCompletionListener(this, complete, object));
        } catch (Exception exc) {
            ErrorLogger.reportError(this, exc);
            // The failed player is released, and null is returned in its place.
            player.release();
            player = null;
            // Even on failure, complete still receives the psst, and any exception it throws is
            // printed.
            if (complete != null) {
                try {
                    complete.onResult(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        }
        return player;
    }

    /**
     * PSST STUFF *
     */


    public synchronized void savePsst(SaveCallback callback, User user, String text) {
        // synchronized covers only the start of the work. The blocked check and the save run in
        // the background, so only exceptions thrown while starting them reach ErrorLogger.
        try {
            createAndSavePsst(user, text, callback);
        } catch (Exception exc) {
            ErrorLogger.reportError(this, exc);
        }
    }

    private void createAndSavePsst(User user, String text, SaveCallback callback) {
        Psst object = new Psst();
        object.setText(text);
        object.setUser(user);

        // Nothing is saved yet: IsBlocked is asked about the psst's author, and
        // ValidatedSaveCallback saves the psst only if that call returns without error.
        checkBlocked(object, new ValidatedSaveCallback(this, object, callback));
    }

    public void updateLastSeen() {
        // Assumes a logged-in user whose class is User; with no current user this throws
        // NullPointerException.
        User user = (User) ParseUser.getCurrentUser();
        user.setLastActive(new Date());
        user.saveInBackground();
    }

    public void incrementInstallationCount() {
        // increment records a counter increase rather than a fixed value, and the installation is
        // then saved in the background.
        ParseInstallation.getCurrentInstallation().increment("installationCount");
        ParseInstallation.getCurrentInstallation().saveInBackground();
    }

    public void saveBitmap(Bitmap bmp, String filename) {
        try {
            // Always compressed as JPEG, whatever the file name's extension.
            ImageFiles.saveBitmap(bmp, filename, Bitmap.CompressFormat.JPEG);
        } catch (Exception exc) {
            ErrorLogger.reportErrorWhenOnline(this, exc);
        }
    }

    public void uploadProfileImage(SaveCallback callback) {
        byte[] imageData = ImageFiles.readBytes(tempProfileImageName);
        // When no temp profile image can be read, nothing is uploaded and callback is never
        // called.
        if (imageData != null) {
            ParseFile file = new ParseFile(imageData);
            // ProfileImageSaveCallback attaches the uploaded file to the session user and saves
            // the user, passing the outcome to callback.
            file.saveInBackground(new ProfileImageSaveCallback(this, file, callback));
        }
    }

    public void saveBitmapIfMissing(Bitmap bmp, String filename, boolean isJpg, Bitmap.CompressFormat format) {
        try {

            // Skipped only when isJpg is true and the file already exists. For example, isJpg
            // false always rewrites the file, while isJpg true with an existing file leaves it as
            // it is.
            if (!isJpg || !ImageFiles.exists(filename)) {
                ImageFiles.saveBitmap(bmp, filename, format);
            }

        } catch (Exception exc) {
            ErrorLogger.reportErrorWhenOnline(this, exc);
        }
    }

    public void deleteObject(PsstObject object, SaveCallback callback) {
        object.saveStateEventually(callback);
    }

    public void blockObject(ParseObject object, FunctionCallback callback) {
        HashMap<String, Object> blockParams = new HashMap<String, Object>();
        blockParams.put("objectId", object.getObjectId());
        // A Psst goes to BlockPsst; every other object goes to BlockUser, with only its object id
        // sent.
        if (object instanceof Psst) {
            ParseCloud.callFunctionInBackground("BlockPsst", blockParams, callback);
        } else {
            ParseCloud.callFunctionInBackground("BlockUser", blockParams, callback);
        }
    }

    public void checkBlocked(ParseObject object, FunctionCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        String objectClass = null;
        String objectId = null;

        // The object's type decides what the block check is against: a psst or an encrypted-psst
        // reply checks the author user, and a plain comment checks its parent psst. Any other type
        // sends both values as null.
        if (object instanceof Psst) {
            objectClass = "User";
            // Needs the psst's user set already, or this throws NullPointerException.
            objectId = ((Psst) object).getUser().getObjectId();
        } else if (object instanceof EncryptedPsstComment) {
            objectClass = "User";
            objectId = ((EncryptedPsstComment) object).getEncryptedPsst().getUser().getObjectId();
        } else if (object instanceof PsstComment) {
            objectClass = "Psst";
            objectId = ((PsstComment) object).getPsst().getObjectId();
        }

        params.put("objectId", objectId);
        params.put("objectClass", objectClass);

        ParseCloud.callFunctionInBackground("IsBlocked", params, callback);
    }

    public void sendFeedback(Psst object, String feedback, FunctionCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("objectId", object.getObjectId());
        params.put("emotion", feedback);
        ParseCloud.callFunctionInBackground("SendFeedback", params, callback);
    }

    public void askRevealSender(Psst object, FunctionCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("objectId", object.getObjectId());
        ParseCloud.callFunctionInBackground("AskRevealSender", params, callback);
    }

    public void revealSender(EncryptedPsst reveal, FunctionCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("objectId", reveal.getObjectId());
        ParseCloud.callFunctionInBackground("RevealSender", params, callback);
    }

    public void notifyFriendsJoined(List<String> friendIds) throws JSONException {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The friend ids are matched against the users' socialId field, not their object ids.
        params.put("friendsIds", friendIds);

        JSONObject data = new JSONObject();
        // String.format fills in the current user's nickname; JSONObject.put can throw
        // JSONException, which this method passes on.
        data.put("alert", String.format("Your friend %s has just joined PSST!", Application.userSession.getUser().getNickname()));
        data.put("badge", "Increment");
        data.put("sound", "message.wav");

        ParseQuery pushQuery = Installation.getQuery();
        ParseQuery userQuery = User.queryUser();
        // Targets at most 1000 matching users and skips users whose state is 2 as well as the
        // sender; the push then goes to installations whose user is among them.
        userQuery.setLimit(1000);
        userQuery.whereNotEqualTo("state", 2);
        userQuery.whereContainedIn("socialId", friendIds);
        userQuery.whereNotEqualTo("objectId", Application.userSession.getUser().getObjectId());
        pushQuery.whereMatchesQuery("user", userQuery);

        // Sent in the background with no callback, so delivery failures are not reported here.
        ParsePush.sendDataInBackground(data, pushQuery);
    }


    public PsstComment createComment(String text, Psst psst, final ObjectCallback callback, final ObjectCallback then) {
        PsstComment object = new PsstComment();
        object.setText(text);
        object.setPsst(psst);
        object.setReceived(false);
        // The comment is marked VALIDATING and returned at once, before the block check answers;
        // CommentCreateCallback receives the check's result.
        object.setState(SaveState.VALIDATING);

        checkBlocked(object, new CommentCreateCallback(this, object, callback, then));
        return object;
    }

    /**
     * Same flow as createComment, but the blocked check targets the author of the encrypted psst.
     */
    public EncryptedPsstComment createRevealReply(String text, EncryptedPsst psst, final ObjectCallback callback, final ObjectCallback then) {
        EncryptedPsstComment object = new EncryptedPsstComment();
        object.setText(text);
        object.setEncryptedPsst(psst);
        object.setReceived(false);
        object.setState(SaveState.VALIDATING);

        checkBlocked(object, new RevealReplyCreateCallback(this, object, callback, then));
        return object;
    }

}
