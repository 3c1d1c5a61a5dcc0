/*
 * Drives app screens under Robolectric the way a user does. Text lookup walks the view tree, and a
 * tap climbs from the text to whatever handles the click. Started activities are built from their
 * recorded intents. Each step advances the main looper so that layout and posted work settle
 * before the next lookup.
 */
package com.example.newenergy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** Steps a user takes on a screen: find a text, tap it, follow the screen it opens. */
public final class UiSteps {
    private UiSteps() {
    }

    /** The first TextView under root whose text starts with s, or null. */
    public static TextView find(View root, String s) {
        // Idling first lays out views that were just shown or filled before isShown is tested.
        frame();
        // Hidden views are skipped; the search is depth-first in child order, so the earliest
        // match wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(s)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text s: the list row holding it, else its nearest clickable view. */
    public static void tap(View root, String s) {
        View v = find(root, s);
        if (v == null) throw new AssertionError("no text " + s);
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        // After climbing to a clickable view or a direct child of a list, an AbsListView row goes
        // through performItemClick so its OnItemClickListener fires. Anything else, including a
        // RecyclerView row, gets performClick.
        if (v.getParent() instanceof AbsListView) {
            AbsListView l = (AbsListView) v.getParent();
            l.performItemClick(v, l.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        // Settling lets replies and screen changes caused by the tap arrive.
        AppTestSupport.settle();
    }

    /** Lets a frame pass, so views just shown or filled get laid out. */
    public static void frame() {
        // Moves the looper's clock on by 100 ms, which runs tasks posted with delays up to that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The window on top of the activity (the dialog or popup it showed last). */
    public static View top(Activity a) {
        frame();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        // The last view in the shadow's list is taken as the top window; an empty list throws.
        return views.get(views.size() - 1);
    }

    /** Clicks the view with this id in the topmost window of the activity. */
    public static void click(Activity a, int id) {
        top(a).findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** The main screen as the launcher opens it for a saved login, its replies in. */
    public static com.example.newenergy.labage.ui.activity.MainActivity main() {
        // setup() creates, starts and resumes the activity; settle then lets its startup requests
        // answer.
        com.example.newenergy.labage.ui.activity.MainActivity m = Robolectric.buildActivity(com.example.newenergy.labage.ui.activity.MainActivity.class).setup().get();
        AppTestSupport.settle();
        return m;
    }

    /** The intent of the next screen the app started. */
    public static Intent next() {
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) throw new AssertionError("no screen started");
        return i;
    }

    /** Opens the screen the app started next, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext() {
        Intent i = next();
        try {
            // The class named in the intent's component is built with that same intent, so its
            // extras reach the new screen.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
