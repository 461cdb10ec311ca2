/*
 * Walks a laid-out view tree and returns one line per fault it finds in the visible controls and
 * texts. A control or text is a fault when it has zero size, lies outside the w by h window with
 * no scrolling ancestor, has the centre of its on-screen part claimed by an unrelated view, or has
 * a text colour equal to the nearest plain-colour background. A clickable leaf with an id that
 * draws nothing is also a fault. check recurses depth first and carries down whether an ancestor
 * scrolls. hit repeats touch dispatch for both the cover test and reaches, and name formats each
 * view for the messages. Positions come from getLocationInWindow, so the tree must already be
 * measured and laid out.
 */
package cn.bl.mobile.buyhoostore;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees of a screen laid out on the phone's window: the controls and texts it shows that are
 * 0 px, off the window (outside anything that scrolls), covered by another view where a touch lands,
 * without a word or picture (a control of the layout's, with its id), or in the colour behind them.
 */
public final class ScreenCheck {
    /**
     * No instances: every entry point is static.
     */
    private ScreenCheck() {
    }

    /** The faults of what the root shows in a window of w by h px, one line each. */
    public static List<String> faults(View root, int w, int h) {
        List<String> out = new ArrayList<>();
        // The root is passed twice: once as the tree that hit tests run against and that is never
        // reported itself, once as the start of the walk, with no scrolling ancestor yet.
        check(root, root, w, h, false, out);
        return out;
    }

    private static void check(View root, View v, int w, int h, boolean scrolls, List<String> out) {
        // A view that is invisible or gone ends the walk for its whole subtree, because this
        // return comes before the recursion.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean shows = shows(v);
        // A TextView counts as a control even when it is not clickable, so plain labels get the
        // size, window, cover and colour checks too.
        boolean control = v.isClickable() || v instanceof TextView;
        if (shows && control && v != root) {
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                out.add(name(v) + " is " + v.getWidth() + "x" + v.getHeight() + " px");
                // A zero-size view is reported once and its children are not visited, since this
                // return leaves before the recursion.
                return;
            }
            Rect r = new Rect();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            r.set(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            // Right and bottom get one pixel of slack and left and top none. For w = 1080 a right
            // edge of 1081 passes and 1082 is reported. Views under a scrolling container skip
            // this test because they may lie off the window on purpose.
            if (!scrolls && (r.left < 0 || r.top < 0 || r.right > w + 1 || r.bottom > h + 1)) {
                out.add(name(v) + " at " + r.toShortString() + " is off the " + w + "x" + h + " window");
                return;
            }
            Rect seen = new Rect();
            // getGlobalVisibleRect is false when nothing of the view shows, and intersect clips
            // seen to the window and fails when there is no overlap. The cover test therefore
            // probes the middle of the on-screen part only: seen (0,100)-(200,150) is probed at
            // (100,125).
            if (v.getGlobalVisibleRect(seen) && seen.intersect(0, 0, w, h)) {
                View hit = hit(root, seen.centerX(), seen.centerY());
                // A hit on the view itself, on one of its descendants or on one of its ancestors
                // is not cover. A null hit means nothing clickable or with content lies there.
                if (hit != null && !related(hit, v)) {
                    out.add(name(v) + " is covered by " + name(hit));
                }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                Integer behind = background(v);
                // The exact ARGB ints are compared; behind is unboxed for ==. Only the nearest
                // ColorDrawable up the parent chain counts, so a closer background of another
                // drawable type is passed over.
                if (behind != null && behind == ((TextView) v).getCurrentTextColor()) {
                    out.add(name(v) + " has the colour of its background");
                }
            }
        }
        // This runs for every visible view, even one that shows nothing, but only for clickable
        // leaves with an id. For a TextView, content ignores the background, so the background
        // test here is what spares a TextView with a background and no text.
        if (v.isClickable() && v != root && v.getId() != View.NO_ID && !(v instanceof ViewGroup) && !content(v) && v.getBackground() == null) {
            out.add(name(v) + " is a control with no word or picture");
        }
        if (v instanceof ViewGroup) {
            // Once an ancestor scrolls, the flag stays true for every descendant, and a
            // SmartRefreshLayout counts as scrolling.
            boolean inner = scrolls || v instanceof ScrollView || v instanceof HorizontalScrollView
                    || v instanceof NestedScrollView || v instanceof AbsListView || v instanceof RecyclerView
                    || v instanceof ViewPager || v instanceof SmartRefreshLayout;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                check(root, g.getChildAt(i), w, h, inner, out);
            }
        }
    }

    /** Whether the view has something of its own to show (a view that code has not filled yet has not). */
    private static boolean shows(View v) {
        // A group shows something when any visible child does. Otherwise it shows something only
        // when it is clickable with a background; a background alone does not count.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE && shows(g.getChildAt(i))) {
                    return true;
                }
            }
            return v.isClickable() && v.getBackground() != null;
        }
        return content(v) || v.isClickable() && v.getBackground() != null;
    }

    /**
     * A TextView counts its text, a non-empty hint or any compound drawable, and never its
     * background. An ImageView counts its drawable or its background, and any other view only its
     * background.
     */
    private static boolean content(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) {
                return true;
            }
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        }
        return v.getBackground() != null;
    }

    /** Whether a touch on the control's middle lands on it (or on what it holds), on the window. */
    public static boolean reaches(View root, View control) {
        // The touch point is the control's centre: at (100,200) with size 50x30 it is (125,215).
        int[] at = new int[2];
        control.getLocationInWindow(at);
        int x = at[0] + control.getWidth() / 2;
        int y = at[1] + control.getHeight() / 2;
        // The point is bounded by the root's own size, not a given window; a point outside gives a
        // null hit and so false.
        View hit = x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() ? hit(root, x, y) : null;
        // Climbs from the hit view to the top, so a touch that lands on something inside the
        // control still reaches it.
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == control) {
                return true;
            }
        }
        return false;
    }

    /** The deepest view a touch at (x, y) of the window lands on, as touch dispatch picks it. */
    private static View hit(View v, int x, int y) {
        // An invisible view or a point outside the view's box gives null; the right and bottom
        // edges are exclusive.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first because the last child is drawn on top. A
            // child that returns null lets the earlier siblings try.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = hit(g.getChildAt(i), x, y);
                if (c != null) {
                    return c;
                }
            }
        }
        // When no child claims the point, the view takes it only if it is clickable or has
        // content. Otherwise null lets the point fall through to what lies beneath, so an empty
        // overlay that is not clickable never counts as cover.
        return v.isClickable() || content(v) ? v : null;
    }

    /**
     * True when a and b are the same view or one is an ancestor of the other, checked in both
     * directions.
     */
    private static boolean related(View a, View b) {
        for (View p = a; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == b) {
                return true;
            }
        }
        for (View p = b; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at the view itself, so its own colour background wins. It returns null when no
     * ColorDrawable lies up the chain, and the colour test is then skipped.
     */
    private static Integer background(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) p.getBackground()).getColor();
            }
        }
        return null;
    }

    /** The view's class and id as the layout names it. */
    public static String name(View v) {
        // The form is the class's simple name, then '#' with the resource entry name, or the raw
        // number when resources cannot resolve the id, then any non-empty text in quotes. A view
        // without an id gets no '#' part.
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = "#" + v.getId();
            }
        }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
