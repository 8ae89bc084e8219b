/*
 * Binds the history of one evaluation ticket into a RecyclerView, with a different layout for each
 * kind of record. The constructor maps each MultipleItem type constant to a layout. convert,
 * called by BaseMultiItemQuickAdapter for each row it binds, sets the timeline connector lines
 * from the row's position and builds a title from the record's create time and operation model. It
 * then fills that layout's text views from the EvaluateTicketDetailFollow the item carries. Every
 * branch reads string templates through getContext(), so setContext must be given a live Context
 * before rows are bound. isStore turns the lead-source flag into the yes/no text used by four of
 * the follow-up layouts.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.MultipleItem;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

/**
 * One adapter serves every row kind of the ticket history; the view type of each MultipleItem
 * selects both the layout that is inflated and the branch taken in convert.
 */
public class EvaluateTicketDetailsAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Used only for resource lookups; the constructor does not set it, so it stays null until
     * setContext is called.
     */
    private Context context;
    /**
     * Fetched once from the DictionaryController singleton when the adapter is constructed, keyed
     * by the model name of the follow-up lose reason dictionary.
     */
    private List<DictionaryCode> dictionaryCodeList = DictionaryController.getInstance()
            .getDictionary(DictionaryEnum.FOLLOWUP_LOSE_REASON.getModelName());
    private boolean isNoData;

    /**
     * Registers twelve type-to-layout pairs with the base adapter; a new MultipleItem type needs
     * both an addItemType call here and a case in convert for its views to be inflated and filled.
     */
    public EvaluateTicketDetailsAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(MultipleItem.FOLLOW, R.layout.item_ticket_follow);
        addItemType(MultipleItem.FOLLOW_DESTINE, R.layout.item_ticket_follow_destine);
        addItemType(MultipleItem.FOLLOW_SUCCESS_CONSIGNMENT, R.layout.item_ticket_follow_deal_approve1);
        addItemType(MultipleItem.FOLLOW_SUCCESS_REPLACE, R.layout.item_ticket_follow_deal_approve2);
        addItemType(MultipleItem.FOLLOW_DEAL, R.layout.item_ticket_follow_deal);
        addItemType(MultipleItem.FOLLOW_DEFEAT, R.layout.item_ticket_follow_defat);
        addItemType(MultipleItem.DEFEAT_APPROVED, R.layout.item_ticket_defat_approve);
        addItemType(MultipleItem.NOTIFY_VALUATION, R.layout.item_ticket_notify_valuation);
        addItemType(MultipleItem.PURCHASE_APPROVED, R.layout.item_ticket_purchase_approved);
        addItemType(MultipleItem.BUSINESS_APPROVED, R.layout.item_ticket_business_approved);
        addItemType(MultipleItem.CREATE, R.layout.item_ticket_create);
        addItemType(MultipleItem.CAR_DETECTION, R.layout.item_ticket_car_detection);
    }

    public boolean isNoData() {
        return isNoData;
    }

    public void setNoData(boolean noData) {
        isNoData = noData;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Must be called before the adapter binds rows, because every convert branch calls
     * getContext().getString and a null context would fail there.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs each time a row is bound or rebound; because holders are recycled, the connector lines
     * and the lose-reason views get their visibility set on every path so nothing carries over
     * from an earlier row.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultipleItem multipleItem) {
        // The first row hides its top connector so the timeline starts at its first node; with
        // five rows, position 0 hides top_line and positions 1 to 4 show it. Both branches are
        // needed because a recycled holder may carry the other state.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        // The last row, at position getItemCount() - 1, hides its bottom connector; with five rows
        // that is position 4, and a one-row list hides both lines since position 0 is also the
        // last.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
        }
        // The item must carry a non-null detail follow, since its create time is read before the
        // switch and every branch reads its fields.
        EvaluateTicketDetailFollow evaluateTicketDetailFollow = multipleItem.getDetailFollow();
        // The pattern applied to the create time for the title of every row type.
        String format = "yyyy/MM/dd HH:mm";
        String changeDate = DateUtils.changeDate(evaluateTicketDetailFollow.getCreateTime(), format);
        // The view type is the one registered in the constructor, so each case writes only ids
        // found in the matching layout; every title is the formatted create time, a space, and the
        // operation model.
        switch (helper.getItemViewType()) {
            // A plain follow-up shows the note, intention level, next follow time, store flag,
            // operator, actual follow time, evaluation price and final status. Text fields go
            // through CommonUtils.showText, prices through getMoneyType and dates through the
            // single-argument DateUtils.changeDate before String.format puts them into the
            // templates.
            case MultipleItem.FOLLOW:

                helper.setText(R.id.item_ticket_follow_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.item_ticket_follow_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLog())))
                        .setText(R.id.item_ticket_follow_level, String.format(getContext().getString(R.string.list_client_intention_level), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLevelValue())))
                        .setText(R.id.item_ticket_next_follow_time, String.format(getContext().getString(R.string.list_next_follow_time_ticket), DateUtils.changeDate(evaluateTicketDetailFollow.getNextFollowUpTime())))
                        .setText(R.id.item_ticket_is_store, String.format(getContext().getString(R.string.list_next_follow_is_store), isStore(evaluateTicketDetailFollow.getFollowupLeadSource())))
                        .setText(R.id.item_ticket_follow_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.item_ticket_follow_time, String.format(getContext().getString(R.string.list_real_follow_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupTime())))
                        .setText(R.id.item_ticket_follow_price, String.format(getContext().getString(R.string.item_evaluate_price_unit), CommonUtils.getMoneyType(evaluateTicketDetailFollow.getEvaPrice())))
                        .setText(R.id.item_ticket_follow_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;
            // The booking follow-up adds purchase type, purchase price and purchase date.
            // item_ticket_next_follow_time and item_ticket_is_store use the same ids as in the
            // FOLLOW layout, so those two views must keep these ids in every layout that sets
            // them.
            case MultipleItem.FOLLOW_DESTINE:

                helper.setText(R.id.item_ticket_follow_destine_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.item_ticket_follow_destine_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLog())))
                        .setText(R.id.item_ticket_follow_destine_level, String.format(getContext().getString(R.string.list_client_intention_level), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLevelValue())))
                        .setText(R.id.item_ticket_next_follow_time, String.format(getContext().getString(R.string.list_next_follow_time_ticket), DateUtils.changeDate(evaluateTicketDetailFollow.getNextFollowUpTime())))
                        .setText(R.id.item_ticket_is_store, String.format(getContext().getString(R.string.list_next_follow_is_store), isStore(evaluateTicketDetailFollow.getFollowupLeadSource())))
                        .setText(R.id.item_ticket_follow_destine_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.item_ticket_follow_destine_status, String.format(getContext().getString(R.string.acquisition_type_text), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupPurchaseValue())))
                        .setText(R.id.item_ticket_follow_destine_price, String.format(getContext().getString(R.string.list_purchase_price_unit), CommonUtils.getMoneyType(evaluateTicketDetailFollow.getFollowupBuyPrice())))
                        .setText(R.id.item_ticket_follow_destine_time, String.format(getContext().getString(R.string.list_purchase_date), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupPurchaseTime())))
                        .setText(R.id.item_ticket_follow_destine_follow_time, String.format(getContext().getString(R.string.list_real_follow_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupTime())))
                        .setText(R.id.item_ticket_follow_destine_follow_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;
            // Consignment success takes its price and time from the sale fields instead of the
            // purchase price and date. Its consignment-car line is always filled with the literal
            // "是" rather than with a record field.
            case MultipleItem.FOLLOW_SUCCESS_CONSIGNMENT:

                helper.setText(R.id.follow_deal_approve1_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.follow_deal_approve1_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLog())))
                        .setText(R.id.follow_deal_approve1_level, String.format(getContext().getString(R.string.list_client_intention_level), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLevelValue())))
                        .setText(R.id.item_ticket_next_follow_time, String.format(getContext().getString(R.string.list_next_follow_time_ticket), DateUtils.changeDate(evaluateTicketDetailFollow.getNextFollowUpTime())))
                        .setText(R.id.item_ticket_is_store, String.format(getContext().getString(R.string.list_next_follow_is_store), isStore(evaluateTicketDetailFollow.getFollowupLeadSource())))
                        .setText(R.id.follow_deal_approve1_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.follow_deal_approve1_status, String.format(getContext().getString(R.string.acquisition_type_text), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupPurchaseValue())))
                        .setText(R.id.follow_deal_approve1_car, String.format(getContext().getString(R.string.item_consignment_car), "是"))
                        .setText(R.id.follow_deal_approve1_price, String.format(getContext().getString(R.string.item_consignment_price_unit), CommonUtils.getMoneyType(evaluateTicketDetailFollow.getFollowupSalePrice())))
                        .setText(R.id.follow_deal_approve1_start_time, String.format(getContext().getString(R.string.item_consignment_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupSaleTime())))
                        .setText(R.id.follow_deal_approve1_follow_time, String.format(getContext().getString(R.string.list_real_follow_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupTime())))
                        .setText(R.id.follow_deal_approve1_follow_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;

            // Replacement success shows purchase price and date like the booking layout, plus the
            // replacement model name and the replacement subsidy formatted with getMoneyType.
            case MultipleItem.FOLLOW_SUCCESS_REPLACE:

                helper.setText(R.id.follow_deal_approve2_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.follow_deal_approve2_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLog())))
                        .setText(R.id.follow_deal_approve2_level, String.format(getContext().getString(R.string.list_client_intention_level), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLevelValue())))
                        .setText(R.id.item_ticket_next_follow_time, String.format(getContext().getString(R.string.list_next_follow_time_ticket), DateUtils.changeDate(evaluateTicketDetailFollow.getNextFollowUpTime())))
                        .setText(R.id.item_ticket_is_store, String.format(getContext().getString(R.string.list_next_follow_is_store), isStore(evaluateTicketDetailFollow.getFollowupLeadSource())))
                        .setText(R.id.follow_deal_approve2_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.follow_deal_approve2_status, String.format(getContext().getString(R.string.acquisition_type_text), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupPurchaseValue())))
                        .setText(R.id.follow_deal_approve2_price, String.format(getContext().getString(R.string.list_purchase_price_unit), CommonUtils.getMoneyType(evaluateTicketDetailFollow.getFollowupBuyPrice())))
                        .setText(R.id.follow_deal_approve2_time, String.format(getContext().getString(R.string.list_purchase_date), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupPurchaseTime())))
                        .setText(R.id.follow_deal_approve2_car_model, String.format(getContext().getString(R.string.replacement_model_text), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupReplaceModelname())))
                        .setText(R.id.follow_deal_approve2_model_price, String.format(getContext().getString(R.string.item_replacement_subsidy_unit), CommonUtils.getMoneyType(evaluateTicketDetailFollow.getFollowupReplaceSubsidy())))
                        .setText(R.id.follow_deal_approve2_follow_time, String.format(getContext().getString(R.string.list_real_follow_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupTime())))
                        .setText(R.id.follow_deal_approve2_follow_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;
            // Deal rows put the audit remark under the audit note template in place of the
            // follow-up log and show no dates apart from the title.
            case MultipleItem.FOLLOW_DEAL:

                helper.setText(R.id.follow_deal_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.follow_deal_log, String.format(getContext().getString(R.string.audit_note), CommonUtils.showText(evaluateTicketDetailFollow.getAuditRemark())))
                        .setText(R.id.follow_deal_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.follow_deal_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;
            // Failed follow-ups share the note, level, operator, follow time and status lines with
            // the other follow rows, then show up to three optional lose-reason views below them.
            case MultipleItem.FOLLOW_DEFEAT:

                helper.setText(R.id.follow_defat_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.follow_defat_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLog())))
                        .setText(R.id.follow_defat_level, String.format(getContext().getString(R.string.list_client_intention_level), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLevelValue())))
                        .setText(R.id.follow_defat_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.follow_defat_time, String.format(getContext().getString(R.string.list_real_follow_time), DateUtils.changeDate(evaluateTicketDetailFollow.getFollowupTime())))
                        .setText(R.id.follow_defat_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                // These three are fetched directly instead of going through setText, because
                // whether they are shown depends on the lose-reason code.
                TextView follow_defat_failed = helper.getView(R.id.follow_defat_failed);
                TextView follow_defat_price = helper.getView(R.id.follow_defat_price);
                TextView follow_defat_reason = helper.getView(R.id.follow_defat_reason);

                // A non-null lose reason is a numeric code held as a string; it is parsed with
                // Integer.parseInt in three places below, so it must hold an integer.
                if (evaluateTicketDetailFollow.getFollowupLoseReason() != null) {
                    follow_defat_failed.setVisibility(View.VISIBLE);
                    // Placeholder text is written first so the row still shows the label when no
                    // dictionary entry matches the code.
                    follow_defat_failed.setText(String.format(getContext().getString(R.string.failed_reason), CommonUtils.showText("")));
                    // The dictionary is fetched again on each bind instead of reusing the field,
                    // so the row reflects what DictionaryController holds at bind time.
                    List<DictionaryCode> dictionaryCodeList = DictionaryController.getInstance()
                            .getDictionary(DictionaryEnum.FOLLOWUP_LOSE_REASON.getModelName());
                    // Compares each entry's dictNum with the parsed code and, on a match, replaces
                    // the label with that entry's dictValue; if several entries share the number
                    // the last one wins. With code "2" and entries numbered 1, 2 and 3, the text
                    // of entry 2 is shown.
                    for (DictionaryCode dictionaryCode : dictionaryCodeList) {
                        if (dictionaryCode.getDictNum() == Integer.parseInt(evaluateTicketDetailFollow.getFollowupLoseReason())) {
                            follow_defat_failed.setText(String.format(getContext().getString(R.string.failed_reason), dictionaryCode.getDictValue()));
                        }
                    }
                    // Code 1 puts the free-text lose-reason description under the other-reason
                    // template and hides the price view.
                    if (Integer.parseInt(evaluateTicketDetailFollow.getFollowupLoseReason()) == 1) {
                        follow_defat_reason.setVisibility(View.VISIBLE);
                        follow_defat_reason.setText(String.format(getContext().getString(R.string.failed_other_reason), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLoseReasondes())));
                        follow_defat_price.setVisibility(View.GONE);
                    } else if (Integer.parseInt(evaluateTicketDetailFollow.getFollowupLoseReason()) == 3) {
                        // Code 3 puts the same description field under the price template instead
                        // and hides the other-reason view; code "3" with description "50000" shows
                        // only follow_defat_price besides the reason label.
                        follow_defat_price.setVisibility(View.VISIBLE);
                        follow_defat_price.setText(String.format(getContext().getString(R.string.failed_reason_price), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupLoseReasondes())));
                        follow_defat_reason.setVisibility(View.GONE);
                    } else {
                        // Any other code shows only the reason label; both extra views are hidden
                        // so a holder recycled from a code 1 or code 3 row does not keep them.
                        follow_defat_price.setVisibility(View.GONE);
                        follow_defat_reason.setVisibility(View.GONE);
                    }
                } else {
                    // With no lose reason, all three views are hidden.
                    follow_defat_failed.setVisibility(View.GONE);
                    follow_defat_price.setVisibility(View.GONE);
                    follow_defat_reason.setVisibility(View.GONE);

                    // The texts are also reset to placeholders, so a holder recycled from a failed
                    // row that had a reason carries no stale reason text.
                    follow_defat_failed.setText(String.format(getContext().getString(R.string.failed_reason), CommonUtils.showText("")));
                    follow_defat_price.setText(String.format(getContext().getString(R.string.failed_reason_price), CommonUtils.showText("")));
                    follow_defat_reason.setText(String.format(getContext().getString(R.string.failed_other_reason), CommonUtils.showText("")));
                }

                break;
            // Approval of a failure puts the audit remark under the follow note template, followed
            // by operator and final status.
            case MultipleItem.DEFEAT_APPROVED:

                helper.setText(R.id.defat_approve_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.defat_approve_log, String.format(getContext().getString(R.string.list_follow_note), CommonUtils.showText(evaluateTicketDetailFollow.getAuditRemark())))
                        .setText(R.id.defat_approve_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.defat_approve_status, String.format(getContext().getString(R.string.list_follow_type), CommonUtils.showText(evaluateTicketDetailFollow.getFollowupFinalStatus())));

                break;
            // Valuation notices show only the operation content and the operator under the title.
            case MultipleItem.NOTIFY_VALUATION:

                helper.setText(R.id.notify_valuation_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.notify_valuation_log, String.format(getContext().getString(R.string.operation_content), CommonUtils.showText(evaluateTicketDetailFollow.getOperaContent())))
                        .setText(R.id.notify_valuation_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())));

                break;
            // Purchase approval shows the evaluation remark, the fixed price passed through
            // showText rather than getMoneyType, and the evaluation status.
            case MultipleItem.PURCHASE_APPROVED:

                helper.setText(R.id.purchase_approved_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.purchase_approved_log, String.format(getContext().getString(R.string.evaluate_note), CommonUtils.showText(evaluateTicketDetailFollow.getEvalRemark())))
                        .setText(R.id.purchase_approved_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.purchase_approved_price, String.format(getContext().getString(R.string.item_price_amount), CommonUtils.showText(evaluateTicketDetailFollow.getFixPrice())))
                        .setText(R.id.purchase_approved_status, String.format(getContext().getString(R.string.item_evaluate_status), CommonUtils.showText(evaluateTicketDetailFollow.getEvalStatus())));


                break;
            // Business approval shows operation content, operator and evaluation status.
            case MultipleItem.BUSINESS_APPROVED:

                helper.setText(R.id.business_approved_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.business_approved_log, String.format(getContext().getString(R.string.operation_content), CommonUtils.showText(evaluateTicketDetailFollow.getOperaContent())))
                        .setText(R.id.business_approved_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())))
                        .setText(R.id.business_approved_status, String.format(getContext().getString(R.string.item_evaluate_status), CommonUtils.showText(evaluateTicketDetailFollow.getEvalStatus())));


                break;
            // Creation entries show operation content and operator, the same fields as
            // NOTIFY_VALUATION but under their own ids.
            case MultipleItem.CREATE:

                helper.setText(R.id.create_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.create_log, String.format(getContext().getString(R.string.operation_content), CommonUtils.showText(evaluateTicketDetailFollow.getOperaContent())))
                        .setText(R.id.create_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())));


                break;
            // Car detection entries fill the same three fields as CREATE.
            case MultipleItem.CAR_DETECTION:

                helper.setText(R.id.car_detection_title, changeDate + " " + CommonUtils.showText(evaluateTicketDetailFollow.getOperaModel()))
                        .setText(R.id.car_detection_log, String.format(getContext().getString(R.string.operation_content), CommonUtils.showText(evaluateTicketDetailFollow.getOperaContent())))
                        .setText(R.id.car_detection_opera, String.format(getContext().getString(R.string.list_operate), CommonUtils.showText(evaluateTicketDetailFollow.getEmployeeName())));


                break;
            // Types with no case get only the connector lines and the shared title values; no text
            // view is filled.
            default:
        }

    }

    /**
     * Maps the lead-source flag to display text. Null gives the showText placeholder for an empty
     * string, 1 gives "是", and any other value, such as 0 or 2, gives "否".
     */
    private String isStore(Integer integer) {
        String text = "";
        if (integer != null) {
            // The Integer is unboxed for this comparison, so it compares values; null has already
            // been excluded by the outer check.
            if (integer == 1) {
                text = "是";
            } else {
                text = "否";
            }
        } else {
            text = CommonUtils.showText("");
        }
        return text;
    }
}
