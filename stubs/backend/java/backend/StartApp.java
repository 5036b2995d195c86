// Starts the program here: the backend replacement on the port of the app's base_url setting,
// then the manifest's launcher activity under Robolectric, from the splash to the main window,
// printing what the main window shows. Run it with the README's start command.
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.splash.SplashScreen;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = MainActivity.class.getResourceAsStream("/network.properties")) {
            settings.load(in);
        }
        Backend backend = new Backend(URI.create(settings.getProperty("base_url")).getPort());
        System.out.println("backend replacement listening on " + backend.url());
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            System.out.println("splash: " + ((TextView) splash.findViewById(R.id.textView_year)).getText() + ", opens " + next.getComponent().getShortClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            String home = null;
            for (int i = 0; i < 200 && home == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
                ShadowWebView.LoadData data = shadowOf((WebView) main.findViewById(R.id.webView_home)).getLastLoadData();
                home = data == null ? null : new String(Base64.getMimeDecoder().decode(data.data), StandardCharsets.UTF_8);
            }
            System.out.println("title: " + ((TextView) main.findViewById(R.id.toolbar_title)).getText());
            System.out.println("welcome: " + ((TextView) main.findViewById(R.id.textView_nav_header_welcome)).getText());
            StringBuilder items = new StringBuilder();
            ViewGroup menu = (ViewGroup) ((ViewGroup) main.findViewById(R.id.linearLayout_home).getParent());
            for (int i = 0; i < menu.getChildCount(); i++) {
                View item = menu.getChildAt(i);
                if (item.getVisibility() == View.VISIBLE && item instanceof LinearLayout && ((LinearLayout) item).getChildAt(0) instanceof TextView) {
                    items.append(" [").append(((TextView) ((LinearLayout) item).getChildAt(0)).getText()).append("]");
                }
            }
            System.out.println("side menu:" + items);
            System.out.println("home content: " + (home == null ? null : home.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()));
        } finally {
            backend.stop();
        }
    }
}
