package torbetor.ir.smartunfollowfinder.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule;
import torbetor.ir.smartunfollowfinder.dependencyInjection.DatabaseModule_ProvideAppDatabaseFactory;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAccountTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        Application application = RuntimeEnvironment.getApplication();
        db = DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(), () -> application).get();
    }

    @Test
    public void missingSettingReadsNoneAndIsStored() {
        // An unset setting reads "none", and after that read the DAO finds "none" stored.
        assertEquals("none", SettingHelper.getSettingInstaToken(db));
        assertEquals("none", db.settingDao().getSetting("instaToken"));

        SettingHelper.updateSettingInstaToken(db, "token-1");
        // The latest write wins.
        SettingHelper.updateSettingInstaToken(db, "token-2");
        assertEquals("token-2", SettingHelper.getSettingInstaToken(db));
    }

    @Test
    public void boughtFlagsFollowTheirOwnPurchaseOrBuyingAll() {
        assertFalse(SettingHelper.isBoughtFollowers(db));
        SettingHelper.setBoughtFollowers(db);
        assertTrue(SettingHelper.isBoughtFollowers(db));
        // Each purchase sets only its own flag.
        assertFalse(SettingHelper.isBoughtFollowedBack(db));

        // Buying everything also sets the flags that were not bought one by one.
        SettingHelper.setBoughtAll(db);
        assertTrue(SettingHelper.isBoughtFollowedBack(db));
    }

    @Test
    public void savedAccountBecomesCurrentAndDeleteMovesToTheNext() {
        assertFalse(InstagramApiUserHelper.isLogedIn(db));
        assertEquals("none", InstagramApiUserHelper.getUserId(db));

        InstagramApiUserHelper.saveUser(db, "first", "pw1", "11", "tok1", "uuid1", "First", "http://pic/1");
        InstagramApiUserHelper.saveUser(db, "second", "pw2", "22", "tok2", "uuid2", "Second", "http://pic/2");
        // The account saved last is the current one.
        assertTrue(InstagramApiUserHelper.isLogedIn(db));
        assertEquals("second", InstagramApiUserHelper.getUsername(db));
        assertEquals("tok2", InstagramApiUserHelper.getToken(db));
        assertEquals("uuid2", InstagramApiUserHelper.getUuid(db));
        // The rank token is the user id, "_", then the uuid: "22" and "uuid2" give "22_uuid2".
        assertEquals("22_uuid2", InstagramApiUserHelper.getRankToken(db));

        // logging in again with a stored username takes the new details and makes it current
        InstagramApiUserHelper.saveUser(db, "first", "other", "33", "tok3", "uuid3", "F", "");
        assertEquals("first", InstagramApiUserHelper.getUsername(db));
        assertEquals("tok3", InstagramApiUserHelper.getToken(db));
        assertEquals(2, db.instagramApiUserDao().count());

        // Deleting removes the current account and makes the remaining one current.
        InstagramApiUserHelper.deleteUser(db);
        assertEquals("second", InstagramApiUserHelper.getUsername(db));
        assertEquals("22", InstagramApiUserHelper.getUserId(db));

        InstagramApiUserHelper.deleteUser(db);
        assertFalse(InstagramApiUserHelper.isLogedIn(db));
        // With no account left, the current-user setting reads 0.
        assertEquals(0L, SettingHelper.getSettingInstaCurrentUser(db));
    }
}
