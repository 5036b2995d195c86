package com.obvano.obvano;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;


/** Test helpers: the shared backend replacement, waiting on the app's threads, a signed-in user. */
public final class TestSupport {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /** The backend, with a fresh app database for the test. */
    public static Backend backend() throws Exception {
        AppDatabase.destroyInstance();
        return Backend.shared();
    }

    /** Runs the main looper (and so Retrofit callbacks and AsyncTask results) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Runs a database call off the main thread, as the app does. */
    public static <T> T inBackground(Callable<T> call) throws Exception {
        return BACKGROUND.submit(call).get();
    }

    /** A backend account that is signed in on the device: the stored row and the isLoggedIn flag. */
    public static Store.User signIn(Backend backend, String email) throws Exception {
        Store.User user = backend.store.addUser("Ann", "Lee", email, "5550100" + backend.store.users.size(), "Secret#1");
        String token = backend.store.signIn(user);
        Context context = RuntimeEnvironment.getApplication();
        new SharedPrefs(context).saveBoolean(Constants.isLoggedIn, true);
        inBackground(() -> {
            AppDatabase.getAppDatabase(context).loginDataDao().insertAll(
                    new UserDBData(user.id, user.firstName, "", user.lastName, user.email, "", "", token));
            return null;
        });
        return user;
    }
}
