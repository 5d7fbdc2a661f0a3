/*
 * Tracks which saved account is current and reads its details. The current account's key is kept
 * through SettingHelper, and every getter first fetches that key and then loads the row with
 * selectById. Saving upserts by username and makes that row current. Deleting removes the current
 * row and moves current to another saved account, or to 0 if none are left. Two static fields hold
 * the last key and row loaded and are overwritten by each call.
 */
package torbetor.ir.smartunfollowfinder.database;

import unnamed.DebugLog;

public class InstagramApiUserHelper {

    private static InstagramApiUser instagramApiUser;
    private static long id ;
    static {
        instagramApiUser = new InstagramApiUser("","","","","","","");
        id = 0;
    }

    public static void saveUser(AppDatabase appDatabase, String username, String password, String userId, String apiToken, String uuidObj, String fullname, String profileUrl) {
        InstagramApiUser instagramApiUser = appDatabase.instagramApiUserDao().selectByUsername(username);
        if (instagramApiUser == null) {
            // The new object has id 0, which the insert turns into a fresh key; the returned row
            // id becomes the current account.
            long id = appDatabase.instagramApiUserDao().insertInstaUser(new InstagramApiUser(username,password,userId,apiToken,uuidObj,fullname,profileUrl ));
            SettingHelper.updateSettingInstaCurrentUser(appDatabase,id);
            DebugLog.write("fuck login save "+username);
        } else {
            // Logging in again keeps the account's row, takes the new login's details and makes it
            // the current account.
            InstagramApiUser again = new InstagramApiUser(username,password,userId,apiToken,uuidObj,fullname,profileUrl);
            // Reusing the stored key makes the upsert overwrite the existing row instead of adding
            // a second one.
            again.id = instagramApiUser.id;
            appDatabase.instagramApiUserDao().insertInstaUser(again);
            SettingHelper.updateSettingInstaCurrentUser(appDatabase,again.id);
        }

    }
    public static void deleteUser(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        appDatabase.instagramApiUserDao().delete(id);
        // If other accounts remain, the row selectFirst returns becomes current; otherwise current
        // is set to 0 and the cached row is reset to empty strings.
        if(appDatabase.instagramApiUserDao().count() > 0)
        {
            instagramApiUser = appDatabase.instagramApiUserDao().selectFirst();
            SettingHelper.updateSettingInstaCurrentUser(appDatabase,instagramApiUser.id);
        }else{
            SettingHelper.updateSettingInstaCurrentUser(appDatabase,0L);
            instagramApiUser = new InstagramApiUser("","","","","","","");
        }



    }

    public static String getToken(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        instagramApiUser = appDatabase.instagramApiUserDao().selectById(id);
        return instagramApiUser.token;
    }

    public static String getUsername(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        instagramApiUser = appDatabase.instagramApiUserDao().selectById(id);
        return instagramApiUser.username;
    }

    public static String getRankToken(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        // Joins user id and uuid with an underscore; for example, user id 123 and uuid abc give
        // 123_abc. Each part reloads the current row.
        return  getUserId(appDatabase) + "_" + getUuid(appDatabase);
    }

    public static String getUserId(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        instagramApiUser = appDatabase.instagramApiUserDao().selectById(id);
        // Returns none when no stored row has the current key, for example after the last account
        // was deleted and the key set to 0.
        if(instagramApiUser == null)
            return "none";
        return instagramApiUser.userId;
    }
    public static String getUuid(AppDatabase appDatabase) {
        id = SettingHelper.getSettingInstaCurrentUser(appDatabase);
        instagramApiUser = appDatabase.instagramApiUserDao().selectById(id);
        return instagramApiUser.uuid;
    }

    public static boolean isLogedIn(AppDatabase appDatabase) {
        DebugLog.write("fuck login "+appDatabase.instagramApiUserDao().count());

        // Logged in means at least one account is stored, whatever the current key holds.
        return  (appDatabase.instagramApiUserDao().count() > 0)
        ;
    }
}
