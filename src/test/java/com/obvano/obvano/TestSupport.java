package com.obvano.obvano;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycleApplication;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


/** Test helpers: the shared backend replacement, waiting on the app's threads, a signed-in user. */
public final class TestSupport {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /** The backend, with a fresh app database for the test. */
    public static Backend backend() throws Exception {
        Backend backend = Backend.shared(); // first: it points the app's settings at itself
        AppDatabase.destroyInstance();
        return backend;
    }

    /**
     * The application the tests run (the manifest names none, so it is android.app.Application's),
     * set in robolectric.properties: each test ends with {@link #settle()}.
     */
    public static final class App extends Application implements TestLifecycleApplication {
        @Override
        public void beforeTest(Method method) {
        }

        @Override
        public void prepareTest(Object test) {
        }

        @Override
        public void afterTest(Method method) {
            try {
                settle();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the requests and AsyncTasks started so far have finished and their answers have
     * run on the main looper, and then the same for those the answers started.
     */
    static void settle() throws Exception {
        Backend.shared(); // first: the clients take their addresses from the settings it sets
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        BooleanSupplier done = () -> running(RetrofitClient.getClient()) + running(RetrofitClient.getClient2())
                + tasks.getActiveCount() + tasks.getQueue().size() == 0;
        do {
            waitFor(done);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!done.getAsBoolean());
    }

    private static int running(Retrofit client) {
        return ((OkHttpClient) client.callFactory()).dispatcher().runningCallsCount();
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

    /** Opens a checkout's card list the way its row does, picks a position and waits for its label. */
    public static void chooseCard(Activity checkout, int position, String label) {
        checkout.findViewById(R.id.relativelayout_select_credit_card_regular).performClick();
        waitFor(() -> true);
        ((Spinner) checkout.findViewById(R.id.spinner_select_credit_card_regular)).setSelection(position);
        waitFor(() -> label.equals(((TextView) checkout.findViewById(R.id.textView_select_credit_card_regular)).getText().toString()));
    }

    /** Waits until the AsyncTasks started so far (run one after another) have done, results included. */
    public static void afterAsyncTasks() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds back the AsyncTasks started from now on (they run one after another) until the latch is counted down. */
    public static CountDownLatch holdAsyncTasks() {
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return hold;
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

    /**
     * Stands in for the system media scanner, which a camera intent with a file:// output asks
     * for a content Uri before it starts (targetSdk 29); it hands back the file's own Uri.
     */
    public static void mediaScanner() {
        Robolectric.buildContentProvider(MediaScanner.class).create("media");
    }

    public static final class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
