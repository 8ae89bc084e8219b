/*
 * Turns a numeric notification sub-type code (newsNextType) into two display strings: a title that
 * pairs a category with a business object, and a content string that names only the category. Both
 * methods switch on the same code set and return an empty string for any code they do not list. In
 * most groups the tens digit picks the category, and in the pending, approved and rejected groups
 * the last digit picks the object. Three-digit codes such as 571, 671 and 771 add three more
 * inventory objects to those same three groups.
 */
package com.cynemex.wincarERP.utils;

/**
 * 信息映射
 */

public class MessageUtil {

    /**
     * Builds the title as "category-object" from newsNextType alone. For example, 52 gives pending
     * review for a purchase order, and 62 and 72 give the same object as approved and rejected.
     */
    public static String getMessageTitle(int newsType, int newsNextType){
        // Stays empty when no case matches, so callers get "" rather than null for an unknown
        // code.
        String messageTitle="";
        switch (newsNextType){
            //今日跟进
            case 11:
                // The follow-up-today group runs 11 to 14 in this order: purchase lead, evaluation
                // work order, retail lead, sales work order. The overdue group at 101 to 104 uses
                // a different order, so the two groups cannot be mapped onto each other by adding
                // 90.
                messageTitle="今日跟进-采购线索";
                break;
            case 12:
                messageTitle="今日跟进-评估工单";
                break;
            case 13:
                messageTitle="今日跟进-零售线索";
                break;
            case 14:
                messageTitle="今日跟进-销售工单";
                break;
            //新派发
            case 21:
                // The new-dispatch codes step by ten (21, 31, 41) instead of by one, and there is
                // no retail-lead case in this group.
                messageTitle="新派发-采购线索";
                break;
            case 31:
                messageTitle="新派发-评估工单";
                break;
            case 41:
                messageTitle="新派发-销售工单";
                break;
            //待审核
            case 51:
                // In codes 51 to 59, 61 to 69 and 71 to 79 the last digit names the same object: 1
                // purchase lead, 2 purchase order, 3 evaluation work order, 4 retail lead, 5 sales
                // work order, 6 sales order, 7 inventory, 8 vehicle return, 9 transfer.
                messageTitle="待审核-采购线索";
                break;
            case 52:
                messageTitle="待审核-采购订单";
                break;
            case 53:
                messageTitle="待审核-评估工单";
                break;
            case 54:
                messageTitle="待审核-零售线索";
                break;
            case 55:
                messageTitle="待审核-销售工单";
                break;
            case 56:
                messageTitle="待审核-销售订单";
                break;
            case 57:
                messageTitle="待审核-库存管理";
                break;
            case 58:
                messageTitle="待审核-退车管理";
                break;
            case 59:
                messageTitle="待审核-调拨管理";
                break;
            //审核通过
            case 61:
                messageTitle="审核通过-采购线索";
                break;
            case 62:
                messageTitle="审核通过-采购订单";
                break;
            case 63:
                messageTitle="审核通过-评估工单";
                break;
            case 64:
                messageTitle="审核通过-零售线索";
                break;
            case 65:
                messageTitle="审核通过-销售工单";
                break;
            case 66:
                messageTitle="审核通过-销售订单";
                break;
            case 67:
                messageTitle="审核通过-库存管理";
                break;
            case 68:
                messageTitle="审核通过-退车管理";
                break;
            case 69:
                messageTitle="审核通过-调拨管理";
                break;
            //审核不通过
            case 71:
                messageTitle="审核未通过-采购线索";
                break;
            case 72:
                messageTitle="审核未通过-采购订单";
                break;
            case 73:
                messageTitle="审核未通过-评估工单";
                break;
            case 74:
                messageTitle="审核未通过-零售线索";
                break;
            case 75:
                messageTitle="审核未通过-销售工单";
                break;
            case 76:
                messageTitle="审核未通过-销售订单";
                break;
            case 77:
                messageTitle="审核未通过-库存管理";
                break;
            case 78:
                messageTitle="审核未通过-退车管理";
                break;
            case 79:
                messageTitle="审核未通过-调拨管理";
                break;
            //定价通知
            case 81:
                // 81 is purchase pricing and 82 is sales pricing.
                messageTitle="定价通知-采购定价";
                break;
            case 82:
                messageTitle="定价通知-销售定价";
                break;
            //撤回审核
            case 91:
                // The withdrawn-review objects use their own order. 91 is a purchase order, 92 a
                // sales order, 93 a transfer, 94 a loaned vehicle, 95 reconditioning and 96 a
                // vehicle return.
                messageTitle="撤回审核-采购订单";
                break;
            case 92:
                messageTitle="撤回审核-销售订单";
                break;
            case 93:
                messageTitle="撤回审核-调拨管理";
                break;
            case 94:
                messageTitle="撤回审核-外借车辆管理";
                break;
            case 95:
                messageTitle="撤回审核-整备管理";
                break;
            case 96:
                messageTitle="撤回审核-退车管理";
                break;
            //逾期跟进
            case 101:
                // Overdue follow-up order: 101 purchase lead, 102 retail lead, 103 sales work
                // order, 104 evaluation work order.
                messageTitle="逾期跟进-采购线索";
                break;
            case 102:
                messageTitle="逾期跟进-零售线索";
                break;
            case 103:
                messageTitle="逾期跟进-销售工单";
                break;
            case 104:
                messageTitle="逾期跟进-评估工单";
                break;

            //第二个待审核 库存
            case 571:
                // The extra inventory objects are special sales (x71), loaned vehicle (x72) and
                // reconditioning (x73). The prefix 57, 67 or 77 places each one in the pending,
                // approved or rejected group.
                messageTitle="待审核-特殊销售";
                break;
            case 572:
                messageTitle="待审核-外借车辆";
                break;
            case 573:
                messageTitle="待审核-整备管理";
                break;

            //第二个审核通过 库存
            case 671:
                messageTitle="审核通过-特殊销售";
                break;
            case 672:
                messageTitle="审核通过-外借车辆";
                break;
            case 673:
                messageTitle="审核通过-整备管理";
                break;

            //第二个审核未通过 库存
            case 771:
                messageTitle="审核未通过-特殊销售";
                break;
            case 772:
                messageTitle="审核未通过-外借车辆";
                break;
            case 773:
                messageTitle="审核未通过-整备管理";
                break;
            default:

                break;
        }
        return messageTitle;
    }

    /**
     * Returns only the category name. It covers the same codes as getMessageTitle, so a code added
     * there must also be added here, or the content for it will come back empty.
     */
    public static String getMessageContent(int newsType,int newsNextType){
        String messageContent="";
        // Fall-through groups every object code of a category into one branch. The three-digit
        // inventory codes share the branch of their two-digit prefix group.
        switch (newsNextType){
            //今日跟进
            case 11:
            case 12:
            case 13:
            case 14:
                messageContent="今日跟进";
                break;
            //新派发
            case 21:
            case 31:
            case 41:
                messageContent="新派发";
                break;
            //待审核
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:

            case 571:
            case 572:
            case 573:
                messageContent="待审核";
                break;
            //审核通过
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:

            case 671:
            case 672:
            case 673:
                messageContent="审核通过";
                break;
            //审核不通过
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:

            case 771:
            case 772:
            case 773:
                messageContent="审核未通过";
                break;
            //定价通知
            case 81:
            case 82:
                messageContent="定价通知";
                break;
            //撤回审核
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                messageContent="撤回审核";
                break;
            //逾期跟进
            case 101:
            case 102:
            case 103:
            case 104:
                messageContent="逾期跟进";
                break;
            // Unknown codes fall here and leave messageContent as "".
            default:

                break;
        }
        return messageContent;
    }
}
