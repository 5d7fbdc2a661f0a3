package torbetor.ir.smartunfollowfinder.ui.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * What the bindings call beyond the data binding runtime: fonts by name, pictures by url and
 * struck-through prices.
 */
public class DataBindingUtilHelpers {

    /**
     * A name FontCache doesn't have leaves the view's font as it is.
     */
    public static void setFont(TextView view, String name) {
        Typeface font = FontCache.getInstance(view.getContext()).get(name);
        if (font != null) {
            view.setTypeface(font);
        }
    }

    /**
     * Shows the placeholder at once, and the picture at url in its place once it has loaded.
     */
    public static void setPlaceHolderNo(ImageView view, Drawable placeholder, String url) {
        view.setImageDrawable(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        Picasso.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }

    /**
     * A non-zero strike draws a line through the text; zero takes it off.
     */
    public static void setStrike(TextView view, int strike) {
        if (strike != 0) {
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
