// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter: a change
// of the checked button hands that button's text to the command.
package me.goldze.mvvmhabit.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    public static void onCheckedChangedCommand(RadioGroup radioGroup, final BindingCommand<String> checkedChanged) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checked = group.findViewById(checkedId);
                // Skips a cleared check or a null command; the library calls through without these
                // checks.
                if (checked != null && checkedChanged != null) {
                    checkedChanged.execute(checked.getText().toString());
                }
            }
        });
    }
}
