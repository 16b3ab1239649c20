/*
 * Lists bank branches in two groups in one RecyclerView, cooperative banks first and
 * non-cooperative banks after, and reports taps on a row's click area to an optional listener by
 * row index. getItemCount and bindHolder must agree on one row layout. A group with entries takes
 * one row per entry and shows its title on its first row. An empty group takes a single
 * placeholder row with its title and "暂无数据". Both methods read the two list fields on every call,
 * so after setBanks the caller must refresh the adapter before the rows are rebound.
 */
package com.zj.rpocket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.BankPoint;

import java.util.List;

public class BankAdapter extends RecyclerView.Adapter {

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BankHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class BankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView bankNameText;
        public TextView bankTypeText;
        public LinearLayout clickArea;
        /**
         * Adapter row index, counting title and placeholder rows, so it is not an index into
         * either list. It is set on every bind.
         */
        public int position;

        public BankHolder(View view) {
            super(view);
            bankNameText = (TextView) view.findViewById(R.id.bank_name);
            bankTypeText = (TextView) view.findViewById(R.id.bank_type);
            clickArea = (LinearLayout) view.findViewById(R.id.ll_click);
            // Only the inner click area triggers the listener, not the whole row.
            clickArea.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (listener != null) listener.onItemClick(position);
        }
    }

    List<BankPoint> nonCoopBanks;
    List<BankPoint> coopBanks;
    private BankAdapter.OnItemClickListener listener;

    public BankAdapter(List<BankPoint> nonCoopBanks, List<BankPoint> coopBanks) {
        this.nonCoopBanks = nonCoopBanks;
        this.coopBanks = coopBanks;
    }

    public BankHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, null);
        // Null-parent inflation drops the layout attributes of the XML root, hence the explicit
        // full-width, wrap-height params.
        view.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BankHolder(view);
    }

    //合作银行在前，非合作银行在后，各组第一行显示标题；某组无数据时显示"暂无数据"
    public void bindHolder(BankHolder holder, int position) {
        // Example with 3 cooperative and 2 non-cooperative banks: the count is 5. Rows 0 to 2 are
        // coopBanks[0..2], with the title on row 0. Row 3 is nonCoopBanks[0] under the second
        // title, and row 4 is nonCoopBanks[1].
        int coopNum = coopBanks.size();
        int noncoopNum = nonCoopBanks.size();
        holder.position = position;
        if (coopNum > 0) {
            if (noncoopNum > 0) {
                //合作银行 + 非合作银行
                if (position == 0) {
                    BankPoint bank = coopBanks.get(position);
                    // Title visibility is set on every branch because a recycled holder keeps
                    // whatever its last bind left.
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("合作银行");
                    holder.bankNameText.setText(bank.getBankBranchName());
                } else if (position < coopNum) {
                    BankPoint bank = coopBanks.get(position);
                    holder.bankTypeText.setVisibility(View.GONE);
                    holder.bankNameText.setText(bank.getBankBranchName());
                } else if (position == coopNum)
                {
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("非合作银行");
                    // Subtracting coopNum maps the row into the non-cooperative list: with coopNum
                    // 3, row 3 gives index 0.
                    BankPoint bank = nonCoopBanks.get(position - coopNum);
                    holder.bankNameText.setText(bank.getBankBranchName());
                }else if(position > coopNum)
                {
                    holder.bankTypeText.setVisibility(View.GONE);
                    BankPoint bank = nonCoopBanks.get(position - coopNum);
                    holder.bankNameText.setText(bank.getBankBranchName());
                }

            } else {
                //只有合作银行
                if (position == 0) {
                    // With only cooperative banks the count is coopNum + 1, and the extra last row
                    // is the non-cooperative placeholder.
                    BankPoint bank = coopBanks.get(position);
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("合作银行");
                    holder.bankNameText.setText(bank.getBankBranchName());
                } else if (position < coopNum) {
                    BankPoint bank = coopBanks.get(position);
                    holder.bankTypeText.setVisibility(View.GONE);
                    holder.bankNameText.setText(bank.getBankBranchName());
                    holder.clickArea.setVisibility(View.VISIBLE);
                } else if (position == coopNum) {
                    // Reached only for row coopNum, the last row, since there is no
                    // non-cooperative bank to show.
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("非合作银行");
                    holder.bankNameText.setText("暂无数据");
                }


            }
        } else {
            if (nonCoopBanks.size() > 0) {
                //只有非合作银行
                if (position == 0) {
                    // With no cooperative banks, row 0 is the cooperative placeholder, which
                    // shifts every non-cooperative row down by one.
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("合作银行");
                    holder.bankNameText.setText("暂无数据");
                } else if (position == 1) {
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("非合作银行");
                    // With 2 non-cooperative banks the count is 3: row 1 shows nonCoopBanks[0]
                    // under the title and row 2 shows nonCoopBanks[1].
                    BankPoint bank = nonCoopBanks.get(position - 1);
                    holder.bankNameText.setText(bank.getBankBranchName());
                } else {
                    holder.bankTypeText.setVisibility(View.GONE);
                    BankPoint bank = nonCoopBanks.get(position - 1);
                    holder.bankNameText.setText(bank.getBankBranchName());

                }
            } else {
                //两组都无数据
                if (position == 0) {
                    // When both groups are empty there are exactly two rows, one placeholder for
                    // each group.
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("合作银行");
                    holder.bankNameText.setText("暂无数据");
                } else {
                    holder.bankTypeText.setVisibility(View.VISIBLE);
                    holder.bankTypeText.setText("非合作银行");
                    holder.bankNameText.setText("暂无数据");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with bindHolder: each empty group adds one placeholder row and each
        // non-empty group adds its size.
        if (coopBanks.size() != 0) {
            if (nonCoopBanks.size() == 0) {
                return coopBanks.size() + 1;
            }
            return nonCoopBanks.size() + coopBanks.size();
        } else {
            if (nonCoopBanks.size() == 0) {
                return 2;
            }
            return nonCoopBanks.size() + 1;
        }
    }

    public void setListener(BankAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps both references without notifying. The argument order is non-cooperative then
     * cooperative, as in the constructor.
     */
    public void setBanks(List<BankPoint> nonCoopBanks, List<BankPoint> coopBanks) {
        this.nonCoopBanks = nonCoopBanks;
        this.coopBanks = coopBanks;
    }
}
