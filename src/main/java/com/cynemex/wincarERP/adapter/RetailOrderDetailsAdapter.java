/*
 * Renders the history of a retail sales order as a timeline of operation records. Each bind turns
 * the numeric operation model and follow-up status into labels, resets the optional fields to
 * their defaults and fills the common text. It then hides or fills fields by operation kind.
 * Create and edit keep only the operator and a fixed note. Follow-ups add intention level, next
 * follow-up time, store source, car and, for deals, sale price and date. Reviews keep note,
 * operator and follow-up type.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class RetailOrderDetailsAdapter extends BaseQuickAdapter<SelectSaleFollowupList.ListBean, BaseViewHolder> {
    private Context context;

    public RetailOrderDetailsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSaleFollowupList.ListBean item) {
        // These empty defaults remain when a code is null or outside 1–4. The header then ends
        // with a bare space and the note gets no title.
        String operaModel = "";
        String followupStatus = "";
        String operaContentTitle = "";
        String intentionLevel = "";

        // The title chosen here prefixes the note below. For models 1 and 2 it is later joined to
        // a fixed sentence instead of the operator's remark.
        if (item.getOperaModel() != null) {
            switch (item.getOperaModel()) {
                case 1:
                    operaModel = "创建";
                    operaContentTitle = "操作内容：";
                    break;
                case 2:
                    operaModel = "编辑";
                    operaContentTitle = "操作内容：";
                    break;
                case 3:
                    operaModel = "跟进";
                    operaContentTitle = "跟进日志：";
                    break;
                case 4:
                    operaModel = "审核";
                    operaContentTitle = "审核备注：";
                    break;
            }
        }

        // These labels feed only the follow-up type line. The raw status 3 is checked again below
        // to decide whether sale price and date appear.
        if (item.getFollowupStatus() != null) {
            switch (item.getFollowupStatus()) {
                case 1:
                    followupStatus = "跟进中";
                    break;
                case 2:
                    followupStatus = "战败";
                    break;
                case 3:
                    followupStatus = "成交";
                    break;
                case 4:
                    followupStatus = "待审核（战败）";
                    break;
            }
        }
        helper.setText(R.id.item_follow_details_follow_time, DateUtils.changeDate(item.getOperaTime(), "yyyy/MM/dd HH:mm") + " " + operaModel);


        TextView followNote = helper.getView(R.id.item_follow_details_follow_note);
        TextView intention = helper.getView(R.id.item_follow_details_intention);
        TextView followName = helper.getView(R.id.item_follow_details_follow_name);
        TextView laseFollowTime = helper.getView(R.id.item_follow_details_lase_follow_time);
        TextView isStore = helper.getView(R.id.item_follow_details_is_leader_source);
        TextView appraiser = helper.getView(R.id.item_follow_details_appraiser);
        TextView salePrice = helper.getView(R.id.sale_price);
        TextView saleDate = helper.getView(R.id.sale_date);
        TextView followCar = helper.getView(R.id.item_follow_details_follow_car);
        TextView followType = helper.getView(R.id.item_follow_details_follow_type);
        // Rows are recycled, so every optional field is made visible again here. Otherwise a row
        // that last showed a create record, with most fields GONE, would stay stripped when
        // rebound to a follow-up. The appraiser line is hidden for every record.
        appraiser.setVisibility(View.GONE);
        followCar.setVisibility(View.VISIBLE);
        followNote.setVisibility(View.VISIBLE);
        intention.setVisibility(View.VISIBLE);
        followName.setVisibility(View.VISIBLE);
        laseFollowTime.setVisibility(View.VISIBLE);
        isStore.setVisibility(View.VISIBLE);
        salePrice.setVisibility(View.VISIBLE);
        saleDate.setVisibility(View.VISIBLE);
        followType.setVisibility(View.VISIBLE);


        // Cases 1 and 2 below overwrite this note with a fixed sentence. The operator's remark
        // therefore shows only for follow-up, review and unrecognized models.
        followNote.setText(operaContentTitle + CommonUtils.showText(item.getOperaRemark()));
        followName.setText(String.format(context.getString(R.string.list_operator), CommonUtils.showText(item.getOperatorName())));
        followType.setText(String.format(context.getString(R.string.list_follow_type), CommonUtils.showText(followupStatus)));

        // A null model is mapped to 0 so the switch never unboxes null. Since 0 matches no case,
        // every field stays visible as reset above.
        switch (item.getOperaModel() != null ? item.getOperaModel() : 0) {
            case 1:
                followNote.setText(operaContentTitle + "创建销售工单。");
                salePrice.setVisibility(View.GONE);
                saleDate.setVisibility(View.GONE);
                intention.setVisibility(View.GONE);
                laseFollowTime.setVisibility(View.GONE);
                isStore.setVisibility(View.GONE);
                followCar.setVisibility(View.GONE);
                followType.setVisibility(View.GONE);
                break;
            case 2:
                followNote.setText(operaContentTitle + "编辑销售工单。");
                salePrice.setVisibility(View.GONE);
                saleDate.setVisibility(View.GONE);
                intention.setVisibility(View.GONE);
                laseFollowTime.setVisibility(View.GONE);
                isStore.setVisibility(View.GONE);
                followCar.setVisibility(View.GONE);
                followType.setVisibility(View.GONE);
                break;

            case 3:
                // Scans the whole list without stopping and keeps the value of the last entry
                // whose number equals the item's level. With no match or a null level, the label
                // stays empty and showText decides what is displayed.
                for (DictionaryCode dictionaryCode : intentionLevelList) {
                    if (item.getIntentionLevel() != null) {
                        if (dictionaryCode.getDictNum() == item.getIntentionLevel()) {
                            intentionLevel = dictionaryCode.getDictValue();
                        }
                    }

                }

                intention.setText(String.format(context.getString(R.string.list_intention_level), CommonUtils.showText(intentionLevel)));
                laseFollowTime.setText(String.format(context.getString(R.string.list_follow_data), DateUtils.changeDate(item.getNextFollowupTime())));
                isStore.setText(String.format(context.getString(R.string.list_is_store), isStore(item.getFollowupLeadSource())));
                followCar.setText(String.format(context.getString(R.string.list_follow_car), CommonUtils.showText(item.getModelName())));
                // Comparing through Integer.valueOf(3).equals avoids unboxing a null status. Only
                // status 3 shows sale price and date, and each falls back to showText's empty form
                // when missing.
                if (Integer.valueOf(3).equals(item.getFollowupStatus())) {
                    salePrice.setVisibility(View.VISIBLE);
                    saleDate.setVisibility(View.VISIBLE);
                    if (item.getSalePrice() != null) {
                        salePrice.setText(String.format(context.getString(R.string.item_sale_price),
                                CommonUtils.showText(item.getSalePrice() + "")));
                    } else {
                        salePrice.setText(String.format(context.getString(R.string.item_sale_price), CommonUtils.showText("")));
                    }
                    if (item.getSaleTime() != null) {
                        saleDate.setText(String.format(context.getString(R.string.item_sale_date),
                                CommonUtils.showText(DateUtils.changeDate(item.getSaleTime()))));
                    } else {
                        saleDate.setText(String.format(context.getString(R.string.item_sale_date), CommonUtils.showText("")));
                    }

                } else {
                    salePrice.setVisibility(View.GONE);
                    saleDate.setVisibility(View.GONE);
                }

                break;
            case 4:
                salePrice.setVisibility(View.GONE);
                saleDate.setVisibility(View.GONE);
                intention.setVisibility(View.GONE);
                laseFollowTime.setVisibility(View.GONE);
                isStore.setVisibility(View.GONE);
                followCar.setVisibility(View.GONE);
                break;
        }
        // Position 0 hides the upper connector. The lower connector is hidden at position
        // itemCount - 2; with 6 counted items, that is position 4.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_first_line).setVisibility(View.VISIBLE);
        }

        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.item_follow_details_second_line).setVisibility(View.VISIBLE);
        }


    }


    //Whether it is a store
    private String isStore(Integer followupLeadSource) {
        // Code 1 maps to "是", any other non-null code (for example 2) to "否", and null to showText
        // of an empty string.
        String isStore = "";
        if (followupLeadSource != null) {
            if (followupLeadSource == 1) {
                isStore = "是";
            } else {
                isStore = "否";
            }
        } else {
            isStore = CommonUtils.showText("");
        }
        return isStore;
    }


    /**
     * Fetched once per adapter, while the instance is being constructed, and then shared by every
     * bind, not looked up per row.
     */
    private List<DictionaryCode> intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());

}
