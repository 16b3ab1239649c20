package com.zj.rpocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMarketAnswerBinding;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MarketAnswerItem;
import com.zj.rpocket.vm.MarketAnswerViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Answers one precision-marketing question. Started for result by AccurateMarketingActivity with
 * the question as "data" and its row as "position"; the confirm text sends the edited question
 * back under the same keys, the back icon leaves it unchanged.
 */
public class MarketingAnswerActivity extends BaseActivity<ActivityMarketAnswerBinding, MarketAnswerViewModel> {

    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_market_answer;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void b() {
        super.b();
        u.answer = (Inspection3) getIntent().getSerializableExtra("data");
        u.position = getIntent().getIntExtra("position", 0);
        u.valueText.set(u.answer.getContent());
        if (u.answer.getOptionList() != null) {
            for (InspectionAnswer option : u.answer.getOptionList()) {
                u.answerItems.add(new MarketAnswerItem(u, option));
            }
        }
        // A question without options (营销备注) is answered by typing; a saved answer shows its
        // content, or its value when the content is blank, as on the inspection detail.
        if (u.answerItems.isEmpty()) {
            t.etAnswer.setVisibility(View.VISIBLE);
            InspectionAnswer saved = u.answer.getAnswer();
            if (saved != null) {
                t.etAnswer.setText(StringUtil.isBlank(saved.getContent()) ? saved.getValue() : saved.getContent());
            }
        }
    }

    @Override
    public void c() {
        super.c();
        t.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm text hands the edited question back to its row.
        t.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (u.answerItems.isEmpty()) {
                    if (u.answer.getAnswer() == null) {
                        u.answer.setAnswer(new InspectionAnswer());
                    }
                    u.answer.getAnswer().setValue(t.etAnswer.getText().toString());
                    u.answer.getAnswer().setContent(t.etAnswer.getText().toString());
                }
                setResult(RESULT_OK, new Intent().putExtra("data", u.answer).putExtra("position", u.position));
                finish();
            }
        });
    }
}
