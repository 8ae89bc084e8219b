/*
 * Binds each outside-auction bid as a row of its bid time, formatted yyyy/MM/dd HH:mm, and its bid
 * price formatted by CommonUtils.getMoneyType. The adapter holds no state beyond the base
 * adapter's data list.
 */
package com.cynemex.wincarERP.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionBidDetailOutside;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

public class BidRecordAdapter extends BaseQuickAdapter<AuctionBidDetailOutside, BaseViewHolder> {

    public BidRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionBidDetailOutside item) {
        helper.setText(R.id.item_bid_record_time, DateUtils.changeDate(item.getBidTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.item_bid_record_price, CommonUtils.getMoneyType(item.getBidPrice()));
    }
}
