/*
 * Fills a grid with one cell per module. Each cell is a single text view showing the module's
 * instruction, with its icon drawn above the text. Cells are recycled through a holder kept in
 * each view's tag.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.Module;

import java.util.List;

public class ModuleGridAdapter extends BaseAdapter {

    Context context;
    List<Module> modules;


    public ModuleGridAdapter(Context context, List<Module> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public int getCount() {
        // The module list must not be null, because its size is read directly.
        return this.modules.size();
    }

    @Override
    public Object getItem(int i) {
        // This returns the position itself, not the Module. Callers have to look up modules[i]
        // themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ModuleViewHolder viewHolder = null;
        if(view != null)
        {
            viewHolder = (ModuleViewHolder)view.getTag();
        }else
        {
            viewHolder = new ModuleViewHolder();

            view = LayoutInflater.from(this.context).inflate(R.layout.item_module, null);

            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_module);

            view.setTag(viewHolder);
        }

        Module module = this.modules.get(i);

        viewHolder.nameText.setText(module.getInstruction());

        // The module's icon value is used as a drawable resource ID.
        Drawable img = ContextCompat.getDrawable(context, module.getIcon());

        // The icon goes in the top slot at its intrinsic size, so it sits above the instruction
        // text.
        viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, img,null,null);

        return view;
    }

    private static class ModuleViewHolder {

        TextView nameText;
    }


}
