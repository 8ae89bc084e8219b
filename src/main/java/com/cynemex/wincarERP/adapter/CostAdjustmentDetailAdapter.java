/*
 * Fills one entry of a cost adjustment history timeline from a FinanceCostApplyHistory.ListBean.
 * convert writes the time, operation, status, remark and operator. It then decides from the
 * status, the operation type and the detail list whether to show a cost block. If it does, the
 * first detail's apply type picks payable or receivable labels, every detail is listed one per
 * line and up to four amount rows are filled; otherwise those views are hidden. Last, the
 * connector lines above and below the entry are hidden on the first row and on the row at position
 * getItemCount() - 2.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class CostAdjustmentDetailAdapter extends BaseQuickAdapter<FinanceCostApplyHistory.ListBean, BaseViewHolder> {

    private Context context;

    public CostAdjustmentDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceCostApplyHistory.ListBean item) {

        // The create time is parsed with yyyy-MM-dd HH:mm and rewritten as yyyy/MM/dd HH:mm, and
        // the operation type follows after one space.
        helper.setText(R.id.item_follow_details_follow_time, DateUtils.changeDate(item.getCreateTime(), "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm") + " " + item.getOperaType())
                .setText(R.id.item_follow_details_follow_type, "费用调整状态：" + item.getStatus())
                .setText(R.id.item_follow_details_follow_note, "备注：" + item.getRemark())
                .setText(R.id.item_follow_details_follow_name, "操作人：" + item.getOperaEmployeeName());

        // Each of the four amount rows pairs a label view (money_typeN) with a value view
        // (moneyN), and the cost branches below fill them in pairs.
        LinearLayout money_layout1 = helper.getView(R.id.money_layout1);
        LinearLayout money_layout2 = helper.getView(R.id.money_layout2);
        LinearLayout money_layout3 = helper.getView(R.id.money_layout3);
        LinearLayout money_layout4 = helper.getView(R.id.money_layout4);

        TextView money1 = helper.getView(R.id.money1);
        TextView money2 = helper.getView(R.id.money2);
        TextView money3 = helper.getView(R.id.money3);
        TextView money4 = helper.getView(R.id.money4);

        TextView money_type1 = helper.getView(R.id.money_type1);
        TextView money_type2 = helper.getView(R.id.money_type2);
        TextView money_type3 = helper.getView(R.id.money_type3);
        TextView money_type4 = helper.getView(R.id.money_type4);
        TextView cost_type_title = helper.getView(R.id.cost_type_title);
        TextView cost_type_text = helper.getView(R.id.cost_type_text);

        // The cost block starts enabled, and each check below can only turn it off: no details, a
        // rejected status, an edit operation or a manager review operation. getStatus() and
        // getOperaType() are called with no null check, so they must not be null.
        boolean hasCost = true;
        //判断是否显示费用明细和金额
        if (item.getApplyDetails() == null || item.getApplyDetails().isEmpty())
            hasCost = false;

        if (item.getStatus().equals("已驳回"))
            hasCost = false;
        if (item.getOperaType().equals("编辑"))
            hasCost = false;
        // For edit operations the status line is hidden as well as the cost block. For every other
        // operation it is shown again, which resets rows reused from an edit entry.
        helper.getView(R.id.item_follow_details_follow_type).setVisibility(item.getOperaType().equals("编辑") ? View.GONE : View.VISIBLE);

        if (item.getOperaType().equals("经理审核"))
            hasCost = false;

        // The first detail's apply type picks the labels, and every detail is listed under them.
        // An apply type outside the four cases shows these views but fills nothing, so their text
        // stays as it was.
        if (hasCost) {
            // Only the first three amount rows are shown here; each case below sets money_layout4
            // itself.
            cost_type_title.setVisibility(View.VISIBLE);
            cost_type_text.setVisibility(View.VISIBLE);
            money_layout1.setVisibility(View.VISIBLE);
            money_layout2.setVisibility(View.VISIBLE);
            money_layout3.setVisibility(View.VISIBLE);
            // Each detail appends type-item-original-new plus a newline, and the substring after
            // each loop drops only the final newline. For example, two details build "A-B-1-2"
            // newline "A-C-3-4" newline, shown as two lines with no trailing blank. hasCost
            // guarantees at least one detail, so costType is never empty when substring runs.
            String costType = "";
            // The switch reads only the first detail's apply type, and a null there would throw,
            // as switching on a null String does.
            switch (item.getApplyDetails().get(0).getApplyType()) {

                // Purchase and preparation costs share the payable wording. money1 shows the paid
                // total from getPayAmount(), and money2 and money3 show the original and new
                // totals.
                case "采购费用":
                case "整备费用":
                    cost_type_title.setText("费用类型-费用项目-原应付金额(元)-应付金额(元)：");
                    for (FinanceCostApplyHistory.ApplyDetail itemDetail : item.getApplyDetails()) {
                        costType += itemDetail.getApplyType() + "-" + itemDetail.getApplyItem() + "-" + CommonUtils.getMoneyType(itemDetail.getOriginalAmount()) + "-" + CommonUtils.getMoneyType(itemDetail.getNewAmount()) + "\n";
                    }
                    cost_type_text.setText(costType.substring(0, costType.length() - 1));
                    money_type1.setText("已付总金额(元)：");
                    money1.setText(CommonUtils.getMoneyType(item.getPayAmount()));
                    money_type2.setText("原应付金额合计(元)：");
                    money2.setText(CommonUtils.getMoneyType(item.getOriginalAmount()));
                    money_type3.setText("应付金额合计(元)：");
                    money3.setText(CommonUtils.getMoneyType(item.getNewAmount()));
                    money_layout4.setVisibility(View.GONE);

                    break;
                // Sales costs use the receivable wording and take money1 from getReceiveAmount()
                // instead of getPayAmount().
                case "销售费用":
                    cost_type_title.setText("费用类型-费用项目-原应收金额(元)-应收金额(元)：");

                    for (FinanceCostApplyHistory.ApplyDetail itemDetail : item.getApplyDetails()) {
                        costType += itemDetail.getApplyType() + "-" + itemDetail.getApplyItem() + "-" + CommonUtils.getMoneyType(itemDetail.getOriginalAmount()) + "-" + CommonUtils.getMoneyType(itemDetail.getNewAmount()) + "\n";
                    }
                    cost_type_text.setText(costType.substring(0, costType.length() - 1));
                    money_type1.setText("已收总金额(元)：");
                    money1.setText(CommonUtils.getMoneyType(item.getReceiveAmount()));
                    money_type2.setText("原应收金额合计(元)：");
                    money2.setText(CommonUtils.getMoneyType(item.getOriginalAmount()));
                    money_type3.setText("应收金额合计(元)：");
                    money3.setText(CommonUtils.getMoneyType(item.getNewAmount()));
                    money_layout4.setVisibility(View.GONE);

                    break;
                // Here money2 shows getReceiveAmount(), money3 the original total and money4 the
                // new total.
                case "调拨费用":
                    cost_type_title.setText("费用类型-费用项目-原应收金额(元)-应收金额(元)：");
                    cost_type_title.setText("费用类型-费用项目-原应收金额(元)-应收金额(元)：");
                    for (FinanceCostApplyHistory.ApplyDetail itemDetail : item.getApplyDetails()) {
                        costType += itemDetail.getApplyType() + "-" + itemDetail.getApplyItem() + "-" + CommonUtils.getMoneyType(itemDetail.getOriginalAmount()) + "-" + CommonUtils.getMoneyType(itemDetail.getNewAmount()) + "\n";
                    }
                    cost_type_text.setText(costType.substring(0, costType.length() - 1));

                        money_type1.setText("已收总金额(元)：");
                        money1.setText(CommonUtils.getMoneyType(item.getPayAmount()));
                        money_type2.setText("已收总金额(元)：");
                        money2.setText(CommonUtils.getMoneyType(item.getReceiveAmount()));
                        money_type3.setText("原应收金额合计(元)：");
                        money3.setText(CommonUtils.getMoneyType(item.getOriginalAmount()));
                        money_type4.setText("应收金额合计(元)：");
                        money4.setText(CommonUtils.getMoneyType(item.getNewAmount()));
                        // This is the only case that shows the fourth amount row.
                        money_layout4.setVisibility(View.VISIBLE);


                    break;
                // For other costs, getPayAmount() picks the side. Non-null gives the payable
                // wording and the pay total; null gives the receivable wording and the receive
                // total. Both branches replace the title set just before.
                case "其他费用":
                    cost_type_title.setText("费用类型-费用项目-原应付金额(元)-应付金额(元)：");
                    cost_type_title.setText("费用类型-费用项目-原应收金额(元)-应收金额(元)：");
                    if (item.getPayAmount() != null) {
                        cost_type_title.setText("费用类型-费用项目-原应付金额(元)-应付金额(元)：");
                        for (FinanceCostApplyHistory.ApplyDetail itemDetail : item.getApplyDetails()) {
                            costType += itemDetail.getApplyType() + "-" + itemDetail.getApplyItem() + "-" + CommonUtils.getMoneyType(itemDetail.getOriginalAmount()) + "-" + CommonUtils.getMoneyType(itemDetail.getNewAmount()) + "\n";
                        }
                        cost_type_text.setText(costType.substring(0, costType.length() - 1));

                        money_type1.setText("已付总金额(元)：");
                        money1.setText(CommonUtils.getMoneyType(item.getPayAmount()));

                        money_type2.setText("原应付金额合计(元)：");
                        money2.setText(CommonUtils.getMoneyType(item.getOriginalAmount()));
                        money_type3.setText("应付金额合计(元)：");
                        money3.setText(CommonUtils.getMoneyType(item.getNewAmount()));

                        money_layout4.setVisibility(View.GONE);
                    } else {
                        cost_type_title.setText("费用类型-费用项目-原应收金额(元)-应收金额(元)：");
                        for (FinanceCostApplyHistory.ApplyDetail itemDetail : item.getApplyDetails()) {
                            costType += itemDetail.getApplyType() + "-" + itemDetail.getApplyItem() + "-" + CommonUtils.getMoneyType(itemDetail.getOriginalAmount()) + "-" + CommonUtils.getMoneyType(itemDetail.getNewAmount()) + "\n";
                        }
                        cost_type_text.setText(costType.substring(0, costType.length() - 1));

                        money_type1.setText("已收总金额(元)：");
                        money1.setText(CommonUtils.getMoneyType(item.getReceiveAmount()));
                        money_type2.setText("原应收金额合计(元)：");
                        money2.setText(CommonUtils.getMoneyType(item.getOriginalAmount()));
                        money_type3.setText("应收金额合计(元)：");
                        money3.setText(CommonUtils.getMoneyType(item.getNewAmount()));
                        money_layout4.setVisibility(View.GONE);

                    }

                    break;
            }
        } else {
            // These views are hidden here. The cost branch above sets them visible again.
            cost_type_title.setVisibility(View.GONE);
            cost_type_text.setVisibility(View.GONE);
            money_layout1.setVisibility(View.GONE);
            money_layout2.setVisibility(View.GONE);
            money_layout3.setVisibility(View.GONE);
            money_layout4.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the line's space, so every row keeps the same layout
        // while the first row draws no line above it.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.VISIBLE);
        }
        // The lower line is hidden on the row whose adapter position is two less than
        // getItemCount(); with getItemCount() at 6 that is position 4. Every other row shows it
        // again, which undoes the state of a recycled row.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.VISIBLE);
        }


    }
}
