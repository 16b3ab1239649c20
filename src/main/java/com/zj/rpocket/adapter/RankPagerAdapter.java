/*
 * Supplies a ViewPager with three fixed ranking cards, one for each podium place. instantiateItem
 * inflates a fresh card for every page and sets that place's medal icon and coloured rounded
 * stroke background. It then adds the card to the container and returns the view itself as the
 * page key. isViewFromObject matches pages by that identity, and destroyItem removes the same
 * view.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zj.rpocket.R;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.RoundedImageView;

public class RankPagerAdapter  extends PagerAdapter{

    Context context ;

    public RankPagerAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = View.inflate(context, R.layout.item_ranking_list,null);
        RoundedImageView bgImage = itemView.findViewById(R.id.round_img);
        RelativeLayout relativeLayout = itemView.findViewById(R.id.rl_stroke);
        // 4dp is passed as the first corner radius and 0 for the others.
        bgImage.setCornerRadii(ToastUtil.dpToPx(context,4.0f),0,0,0);

        if(position == 0){
            bgImage.setImageResource(R.drawable.icon_no_1);

            // View.setBackground exists only from API 16. Older devices fall back to
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_4_ff534a_stroke_corners));
            }else {
                relativeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_4_ff534a_stroke_corners));
            }

        }else if(position == 1){
            bgImage.setImageResource(R.drawable.icon_no_2);

            if (Build.VERSION.SDK_INT >= 16) {
                if(Build.MANUFACTURER.equals("merzu")){
                    relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_4_93c4fa_stroke_corners));
                }
            }else {
                relativeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_4_93c4fa_stroke_corners));
            }
        }else{
            bgImage.setImageResource(R.drawable.icon_no_3);

            if (Build.VERSION.SDK_INT >= 16) {relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_4_f8c75c_stroke_corners));
            }else {
                relativeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_4_f8c75c_stroke_corners));
            }
        }



        // The page view is added to the container here and returned, so the same object serves as
        // the page key in isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View)object);
    }
}
