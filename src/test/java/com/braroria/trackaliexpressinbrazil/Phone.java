package com.braroria.trackaliexpressinbrazil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import feed.FeedServer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, not a test: runs the app under Robolectric from its launcher activity, with the links feed
 * of stubs/ (unless -Dfeed.url names another), and reads one command a line from standard input. The tests drive
 * the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    static final String HELP = "commands: tap ID [N] | type ID TEXT | row LIST N | menu ID (menu android:home opens the drawer)"
            + " | press BUTTON | back | shot FILE.png";
    final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final ArrayDeque<Integer> requestCodes = new ArrayDeque<>();
    final AtomicInteger pending = new AtomicInteger();
    int toasts;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch();
        System.out.println(HELP);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    /** Starts the launcher activity and waits for SplashThread to open the next one. */
    void launch() throws Exception {
        if (System.getProperty("feed.url") == null) {
            System.setProperty("feed.url", FeedServer.start(Paths.get("stubs/feed/links.tsv")));
        }
        // Counts the app's background tasks, so that settle() waits for them
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            pending.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        });
        stack.push(Robolectric.buildActivity(Splashscreen.class).setup());
        requestCodes.push(-1);
        for (int i = 0; i < 100 && shadowOf(top()).peekNextStartedActivityForResult() == null; i++) Thread.sleep(50);
        settle();
    }

    Activity top() {
        return stack.peek().get();
    }

    void command(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 3);
        Activity activity = top();
        switch (words[0]) {
            case "tap":
                views(words[1]).get(words.length > 2 ? Integer.parseInt(words[2]) : 0).performClick();
                break;
            case "type":
                ((TextView) views(words[1]).get(0)).setText(words.length > 2 ? words[2] : "");
                break;
            case "row":
                ListView list = (ListView) views(words[1]).get(0);
                int n = Integer.parseInt(words[2]);
                list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
                break;
            case "menu":
                shadowOf(activity).clickMenuItem(id(words[1]));
                break;
            case "press":
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                for (int which = AlertDialog.BUTTON_POSITIVE; which >= AlertDialog.BUTTON_NEUTRAL; which--) {
                    if (dialog.getButton(which) != null && dialog.getButton(which).getText().toString().equalsIgnoreCase(words[1])) {
                        dialog.getButton(which).performClick();
                    }
                }
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "shot":
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    frame().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                System.out.println(HELP);
        }
        settle();
    }

    /** Runs the main looper and the background tasks, and follows the activities that start and finish. */
    void settle() throws Exception {
        for (int quiet = 0; quiet < 2 && !stack.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            frame();
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                ComponentName component = next.intent.getComponent();
                if (component == null) {
                    Intent shown = next.intent.hasExtra(Intent.EXTRA_INTENT) ? next.intent.getParcelableExtra(Intent.EXTRA_INTENT) : next.intent;
                    System.out.println("started " + shown.toUri(0));
                } else {
                    stack.peek().pause();
                    stack.push(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), next.intent).setup());
                    requestCodes.push(next.requestCode);
                }
                quiet = 0;
            } else if (top().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                int requestCode = requestCodes.pop();
                if (!stack.isEmpty()) {
                    if (requestCode >= 0) {
                        shadowOf(top()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    stack.peek().resume();
                }
                quiet = 0;
            } else if (pending.get() > 0) {
                Thread.sleep(20);
            } else {
                quiet++;
            }
        }
    }

    /** Draws the top activity's screen as a frame does: views that animate by scrolling (the drawer) move on. */
    Bitmap frame() {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The views of the top activity with that id name, in the order they show. */
    List<View> views(String idName) {
        int id = id(idName);
        List<View> found = new ArrayList<>();
        for (View view : all(top().getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getId() == id) found.add(view);
        }
        return found;
    }

    /** The view and all views under it, in the order they show. */
    static List<View> all(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The id of a name of the app's, or of the platform's as android:NAME. */
    int id(String name) {
        return top().getResources().getIdentifier(name, "id", top().getPackageName());
    }

    /** Prints the activity, its title and the texts that show: list rows, dialog, toast. */
    void print() {
        if (stack.isEmpty()) {
            System.out.println("[app closed]");
            return;
        }
        System.out.println("[" + top().getClass().getSimpleName() + "] " + top().getTitle());
        printTexts(top().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static void printTexts(View root) {
        for (View view : all(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof WebView) System.out.println("  web page: " + ((WebView) view).getUrl());
        }
    }
}
