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
    public int initContentView(Bundle bundle) {
        return R.layout.activity_market_answer;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // "data" must be present; without it answer is null and the next lines throw.
        viewModel.answer = (Inspection3) getIntent().getSerializableExtra("data");
        // Without "position" row 0 is assumed; the value is sent back unchanged.
        viewModel.position = getIntent().getIntExtra("position", 0);
        viewModel.valueText.set(viewModel.answer.getContent());
        // A null option list leaves answerItems empty, which selects typed input below.
        if (viewModel.answer.getOptionList() != null) {
            for (InspectionAnswer option : viewModel.answer.getOptionList()) {
                viewModel.answerItems.add(new MarketAnswerItem(viewModel, option));
            }
        }
        // A question without options (营销备注) is answered by typing; a saved answer shows its
        // content, or its value when the content is blank, as on the inspection detail.
        if (viewModel.answerItems.isEmpty()) {
            binding.etAnswer.setVisibility(View.VISIBLE);
            InspectionAnswer saved = viewModel.answer.getAnswer();
            if (saved != null) {
                binding.etAnswer.setText(StringUtil.isBlank(saved.getContent()) ? saved.getValue() : saved.getContent());
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller gets RESULT_CANCELED and keeps its question.
                finish();
            }
        });
        // The confirm text hands the edited question back to its row.
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.answerItems.isEmpty()) {
                    if (viewModel.answer.getAnswer() == null) {
                        // The first typed answer needs an InspectionAnswer to hold it.
                        viewModel.answer.setAnswer(new InspectionAnswer());
                    }
                    // Value and content both get the typed text, so a reader of either field finds
                    // it.
                    viewModel.answer.getAnswer().setValue(binding.etAnswer.getText().toString());
                    viewModel.answer.getAnswer().setContent(binding.etAnswer.getText().toString());
                }
                // With options the question goes back as the view model holds it; position lets
                // the caller replace the right row.
                setResult(RESULT_OK, new Intent().putExtra("data", viewModel.answer).putExtra("position", viewModel.position));
                finish();
            }
        });
    }
}
