// Stand-in for MVVMHabit's binding.viewadapter.edittext.ViewAdapter under the short name the app
// calls (me.goldze.mvvmhabit.a.b.a.a_2): each text change hands the new text to the command.
package me.goldze.mvvmhabit.a.b.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import me.goldze.mvvmhabit.a.a.b_2;

public class a_2 {

    public static void a(EditText editText, final b_2<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.a(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
