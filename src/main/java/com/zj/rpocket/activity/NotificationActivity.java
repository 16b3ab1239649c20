/*
 * Displays one notification passed in the intent. Its title is chosen from a type code, and its
 * content gets a two-character invisible prefix that indents the first line.
 */
package com.zj.rpocket.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Notification;

@Deprecated
public class NotificationActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    Notification notification;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notification;
    }

    @Override
    protected int getTitleResId() {
        return R.string.system_message;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        notification = (Notification) getIntent().getSerializableExtra("notification");
        if (notification != null) {
            String type = notification.getType();
            // For type codes other than S and A, the title stays the one from getTitleResId.
            if (type.equals("S")) {
                setTitle(getResources().getString(R.string.system_message));
            } else if (type.equals("A")) {
                setTitle(getResources().getString(R.string.auditor));
            }
            // The two prefix characters are painted transparent (span 0 to 2) so they take up
            // space without showing, and the rest gets main_black. Example: content "Hello" gives
            // a 7-character string, so the black span runs from 2 to 7.
            String str = "缩进" + notification.getConent();
            Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(str);

            WordtoSpan.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_black)), 2, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(WordtoSpan);
        }
    }
}
