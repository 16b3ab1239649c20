// Stand-in for PagerBottomTabStrip's PageNavigationView: a bottom bar of tabs (icon and title) built
// through material(), the MaterialBuilder; tapping a tab selects it through the controller.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {
    private static final int CHECKED_COLOR = 0xFF009688;

    private NavigationController controller;
    private int defaultColor = 0x56000000;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Starts building the tabs. */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void setController(NavigationController controller) {
        this.controller = controller;
    }

    void showSelected(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            int color = i == index ? CHECKED_COLOR : defaultColor;
            ((ImageView) item.getChildAt(0)).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            ((TextView) item.getChildAt(1)).setTextColor(color);
            item.setSelected(i == index);
        }
    }

    public class MaterialBuilder {
        private final List<Integer> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MaterialBuilder addItem(int drawableRes, String title) {
            icons.add(drawableRes);
            titles.add(title);
            return this;
        }

        /** The colour of the tabs that are not selected. */
        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            Context context = getContext();
            float density = context.getResources().getDisplayMetrics().density;
            for (int i = 0; i < icons.size(); i++) {
                LinearLayout item = new LinearLayout(context);
                item.setOrientation(VERTICAL);
                item.setGravity(Gravity.CENTER);
                ImageView icon = new ImageView(context);
                icon.setImageResource(icons.get(i));
                item.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
                TextView title = new TextView(context);
                title.setText(titles.get(i));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setTextColor(Color.GRAY);
                item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                final int index = i;
                item.setOnClickListener(v -> controller.onTap(index));
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(PageNavigationView.this);
        }
    }
}
