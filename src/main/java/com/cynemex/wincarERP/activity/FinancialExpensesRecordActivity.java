/*
 * Shows one car's record lists in one of two modes, chosen once from the launching intent's flags:
 * a finance mode with incoming and outgoing payment lists, or an auction-and-sale mode with
 * internal auction, external auction, sale order and transfer lists. init binds the views and
 * gives each RecyclerView its own vertical layout manager and an adapter. It then asks the
 * presenter for the first list of the chosen mode. Results come back through the
 * FinancialExpensesRecordView overrides, which append to the activity's lists and pass them to the
 * adapters. Section headers work as an accordion in which opening one closes the others in its
 * group. Tapping a sale order or transfer row stores its number in a field and requests the
 * employee's menu permissions, and the permission callback reads that field to open the detail
 * screen.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.FinancialExpensesRecordPresenter;
import com.cynemex.wincarERP.activity.view.FinancialExpensesRecordView;
import com.cynemex.wincarERP.adapter.CarRecordFinancePayAdapter;
import com.cynemex.wincarERP.adapter.CarRecordFinanceReceiveAdapter;
import com.cynemex.wincarERP.adapter.FinancialInsideAuctionAdapter;
import com.cynemex.wincarERP.adapter.FinancialOutsideAuctionAdapter;
import com.cynemex.wincarERP.adapter.FinancialSaleOrderAdapter;
import com.cynemex.wincarERP.adapter.FinancialTransferDetailsAdapter;
import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.bean.CarRecordFinancePay;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SelectCarRecordFinance;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own click listener for the six section headers and the title back button, and as
 * the view implementation handed to the presenter built in createPresenter.
 */
public class FinancialExpensesRecordActivity extends LoadSirActivity<FinancialExpensesRecordView, FinancialExpensesRecordPresenter> implements FinancialExpensesRecordView {

  /**
   * Compared for equality with the whole value of getIntent().getFlags() in both init and
   * initTitle, so only a flags value of exactly 1 selects the finance mode.
   */
  public static int FINANCIAL_EXPENSES_RECORD = 0x1;
  /**
   * Not read in this class; any flags value other than 1, this one included, falls into the
   * auction-and-sale branch.
   */
  public static int AUCTION_AND_SALE_RECORD = 0x2;

  /**
   * Each of the six sections keeps the same four views: a header text that is recoloured on open
   * and close, an arrow image, the list itself, and a no-data placeholder whose inner text is set
   * in init.
   */
  private TextView receiveMoneyLayoutText; //收款费用文本
  private ImageView receiveMoneyLayoutImg;//收款费用图片
  private RecyclerView receiveMoneyRecycler;//收款费用列表
  private View receiveMoneyNoMessage;//收款费用暂无信息

  private TextView payMoneyText; //付款费用文本
  private ImageView payMoneyImg;//付款费用图片
  private RecyclerView payMoneyRecycler;//付款费用列表
  private View payMoneyNoMessage;//付款费用暂无信息

  private TextView insideAuctionText; //内部竞拍记录文本
  private ImageView insideAuctionImg;//内部竞拍记录图片
  private RecyclerView insideAuctionRecycler;//内部竞拍记录列表
  private View insideAuctionNoMessage;//内部竞拍记录暂无信息

  private TextView outsideAuctionText; //外部竞拍记录文本
  private ImageView outsideAuctionImg;//外部竞拍记录图片
  private RecyclerView outsideAuctionRecycler;//外部竞拍记录列表
  private View outsideAuctionNoMessage;//外部竞拍记录暂无信息

  private TextView saleOrderText;//销售订单文本
  private ImageView saleOrderImg;//销售订单图片
  private RecyclerView saleOrderRecycler;//销售订单列表
  private View saleOrderNoMessage;//销售订单列表暂无信息

  private TextView transferDetailsText; //调拔详情文本
  private ImageView transferDetailsImg;//调拔详情图片
  private RecyclerView transferDetailsRecycler;//调拔详情列表
  private View transferDetailsNoMessage;//调拔详情暂无信息


  /**
   * Backing lists are created empty in init. The show callbacks append to them, and row click
   * handlers index into them by adapter position.
   */
  private List<CarRecordFinanceReceive.CarRecordFinanceReceiveBean> receiveBeanList;
  private List<CarRecordFinancePay.CarRecordFinancePayBean> payBeanList;
  private List<CarRecordAuction.CarRecordAuctionBean> carRecordAuctionBeanList;//内部竞拍记录列表数据
  private List<CarRecordAuctionOutside.CarRecordAuctionOutsideBean> carRecordAuctionOutsideBeanList;//外部竞拍记录列表数据
  private List<CarRecordSaleOrder.CarRecordSaleOrderBean> carRecordSaleOrderBeanList;//销售订单
  private List<CarRecordTransferPublic.CarRecordTransferPublicBean> carRecordTransferPublicBeanList;//调拔详情


  /**
   * Each adapter is attached once in init and is given the whole accumulated backing list every
   * time a result arrives.
   */
  private CarRecordFinanceReceiveAdapter receiveAdapter; //收款费用
  private CarRecordFinancePayAdapter payAdapter; //付款费用
  private FinancialInsideAuctionAdapter financialInsideAuctionAdapter;//内部竞拍记录适配
  private FinancialOutsideAuctionAdapter financialOutsideAuctionAdapter;//外部竞拍记录适配
  private FinancialSaleOrderAdapter financialSaleOrderAdapter;//销售订单适配
  private FinancialTransferDetailsAdapter financialTransferDetailsAdapter;//调拔详情适配

  /**
   * Open state of each section. Receive and pay exclude each other, as do the four
   * auction-and-sale flags. All start false, so every section begins closed.
   */
  private boolean showReceive;
  private boolean showPay;
  private boolean insideAuction;
  private boolean outsideAuction;
  private boolean saleOrder;
  private boolean transferDetails;

  /**
   * Set by a row click just before the permission request and read later in SaleOrderOpera or
   * TransferOpera. If two rows are tapped before the reply, the number of the last tapped row is
   * the one opened.
   */
  private String saleOrderNum;
  private String carTransferNum;

  @Override
  public FinancialExpensesRecordPresenter createPresenter() {
    return new FinancialExpensesRecordPresenter(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_financial_expenses_record;
  }

  /**
   * Performs all screen setup. The section views, backing lists and adapters it assigns are used
   * directly by onClick and by every result callback, so it must run before either of them.
   */
  @SuppressLint("WrongConstant")
  @Override
  protected void init() {
    /*获取文本内容*/
    TextView carModel = findViewById(R.id.car_model);//车型
    TextView carPlateNum = findViewById(R.id.car_plate_num);//车牌号
    TextView carVin = findViewById(R.id.car_vin);//VIN码
    TextView carInventoryNum = findViewById(R.id.car_inventory_num);//库存编号

    // Header values come straight from intent extras. A missing extra gives null, and TextView
    // shows that as empty. The inventory line reads the inventoryDetailNum extra, while the
    // queries and the auction detail bundles use inventory_num.
    carModel.setText(getIntent().getStringExtra("car_mode"));
    carPlateNum.setText(getIntent().getStringExtra("carNumber"));
    carVin.setText(getIntent().getStringExtra("carVin"));
    carInventoryNum.setText(getIntent().getStringExtra("inventoryDetailNum"));


    LinearLayout receiveMoneyLayout = findViewById(R.id.receive_money_layout);//收款费用布局
    receiveMoneyLayoutText = findViewById(R.id.receive_money_layout_text);//收款费用文本
    receiveMoneyLayoutImg = findViewById(R.id.receive_money_layout_img);//收款费用图片
    receiveMoneyRecycler = findViewById(R.id.receive_money_recycler);//收款费用列表
    receiveMoneyNoMessage = findViewById(R.id.receive_money_no_message);//收款费用暂无信息
    // Every placeholder contains a child with the id no_message_text, so the lookup is scoped to
    // that placeholder to reach its own copy rather than the first match in the activity.
    TextView receiveMoneyNoMessageText = receiveMoneyNoMessage.findViewById(R.id.no_message_text);
    receiveMoneyNoMessageText.setText("暂无收款费用。");

    LinearLayout payMoneyLayout = findViewById(R.id.pay_money_layout);//付款费用布局
    payMoneyText = findViewById(R.id.pay_money_text);//付款费用文本
    payMoneyImg = findViewById(R.id.pay_money_img);//付款费用图片
    payMoneyRecycler = findViewById(R.id.pay_money_recycler);//付款费用
    payMoneyNoMessage = findViewById(R.id.pay_money_no_message);//付款费用暂无信息
    TextView payMoneyNoMessageText = payMoneyNoMessage.findViewById(R.id.no_message_text);
    payMoneyNoMessageText.setText("暂无付款费用。");

    LinearLayout insideAuctionLayout = findViewById(R.id.inside_auction_layout);//内部竞拍记录布局
    insideAuctionText = findViewById(R.id.inside_auction_text);//内部竞拍记录文本
    insideAuctionImg = findViewById(R.id.inside_auction_img);//内部竞拍记录图片
    insideAuctionRecycler = findViewById(R.id.inside_auction_recycler);//内部竞拍记录列表
    insideAuctionNoMessage = findViewById(R.id.inside_auction_no_message);//内部竞拍记录暂无信息
    TextView insideAuctionNoMessageText = insideAuctionNoMessage.findViewById(R.id.no_message_text);
    insideAuctionNoMessageText.setText("暂无竞拍记录。");

    LinearLayout outsideAuctionLayout = findViewById(R.id.outside_auction_layout);//外部竞拍记录布局
    outsideAuctionText = findViewById(R.id.outside_auction_text);//外部竞拍记录文本
    outsideAuctionImg = findViewById(R.id.outside_auction_img);//外部竞拍记录图片
    outsideAuctionRecycler = findViewById(R.id.outside_auction_recycler);//外部竞拍记录列表
    outsideAuctionNoMessage = findViewById(R.id.outside_auction_no_message);//外部竞拍记录暂无信息
    TextView outsideAuctionNoMessageText = outsideAuctionNoMessage.findViewById(R.id.no_message_text);
    outsideAuctionNoMessageText.setText("暂无竞拍记录。");

    LinearLayout saleOrderLayout = findViewById(R.id.sale_order_layout);//销售订单布局
    saleOrderText = findViewById(R.id.sale_order_text);//销售订单文本
    saleOrderImg = findViewById(R.id.sale_order_img);//销售订单图片
    saleOrderRecycler = findViewById(R.id.sale_order_recycler);//销售订单列表
    saleOrderNoMessage = findViewById(R.id.sale_order_no_message);//销售订单暂无信息
    TextView saleOrderNoMessageText = saleOrderNoMessage.findViewById(R.id.no_message_text);
    saleOrderNoMessageText.setText("暂无销售订单。");

    LinearLayout transferDetailsLayout =  findViewById(R.id.transfer_details_layout);//调拔详情布局
    transferDetailsText = findViewById(R.id.transfer_details_text);//调拔详情文本
    transferDetailsImg = findViewById(R.id.transfer_details_img);//调拔详情图片
    transferDetailsRecycler = findViewById(R.id.transfer_details_recycler);//调拔详情列表
    transferDetailsNoMessage = findViewById(R.id.transfer_details_no_message);//调拔详情暂无信息
    TextView transferDetailsNoMessageText = transferDetailsNoMessage.findViewById(R.id.no_message_text);
    transferDetailsNoMessageText.setText("暂无调拨详情。");


    //设置监听点击事假
    receiveMoneyLayout.setOnClickListener(this);
    // All six headers send their clicks to onClick, which tells them apart by view id.
    payMoneyLayout.setOnClickListener(this);
    insideAuctionLayout.setOnClickListener(this);
    outsideAuctionLayout.setOnClickListener(this);
    saleOrderLayout.setOnClickListener(this);
    transferDetailsLayout.setOnClickListener(this);

    //创建布局管理器

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // A LinearLayoutManager can be attached to only one RecyclerView, and setLayoutManager throws
    // if it is already in use. For that reason each of the six lists gets its own instance.
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    LinearLayoutManager layoutManagerr = new LinearLayoutManager(this);
    layoutManagerr.setOrientation(LinearLayoutManager.VERTICAL);
    LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
    layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
    layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
    LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
    layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
    LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
    layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);

    //绑定布局管理器
    receiveMoneyRecycler.setLayoutManager(layoutManager);
    payMoneyRecycler.setLayoutManager(layoutManagerr);
    insideAuctionRecycler.setLayoutManager(layoutManager1);
    outsideAuctionRecycler.setLayoutManager(layoutManager2);
    saleOrderRecycler.setLayoutManager(layoutManager3);
    transferDetailsRecycler.setLayoutManager(layoutManager4);

    /*赋值空列表并绑定适配器*/

    receiveBeanList = new ArrayList<>();
    payBeanList = new ArrayList<>();
    carRecordAuctionBeanList = new ArrayList<>();
    carRecordAuctionOutsideBeanList = new ArrayList<>();
    carRecordSaleOrderBeanList = new ArrayList<>();
    carRecordTransferPublicBeanList = new ArrayList<>();

    // Both finance adapters use item_financial_expenses_record, and the four auction-and-sale
    // adapters share item_car_record_auction. None is given data here, so every list stays empty
    // until its result callback runs.
    receiveAdapter = new CarRecordFinanceReceiveAdapter(R.layout.item_financial_expenses_record,this);
    receiveMoneyRecycler.setAdapter(receiveAdapter);

    payAdapter = new CarRecordFinancePayAdapter(R.layout.item_financial_expenses_record,this);
    payMoneyRecycler.setAdapter(payAdapter);

    financialInsideAuctionAdapter = new FinancialInsideAuctionAdapter(R.layout.item_car_record_auction,this);
    insideAuctionRecycler.setAdapter(financialInsideAuctionAdapter);

    financialOutsideAuctionAdapter = new FinancialOutsideAuctionAdapter(R.layout.item_car_record_auction,this);
    outsideAuctionRecycler.setAdapter(financialOutsideAuctionAdapter);

    financialSaleOrderAdapter = new FinancialSaleOrderAdapter(R.layout.item_car_record_auction,this);
    saleOrderRecycler.setAdapter(financialSaleOrderAdapter);

    financialTransferDetailsAdapter = new FinancialTransferDetailsAdapter(R.layout.item_car_record_auction,this);
    transferDetailsRecycler.setAdapter(financialTransferDetailsAdapter);

    //绑定列表点击的点击事件
    financialInsideAuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bundle holds the inventory number from the intent and the tapped auction's number.
        // The position indexes carRecordAuctionBeanList, whose order matches the adapter rows
        // because showCarRecordAuction passes that same list to replaceData.
        Bundle bundle = new Bundle();
        bundle.putString("inventory_num", getIntent().getStringExtra("inventory_num"));
        bundle.putString("auctionNum", carRecordAuctionBeanList.get(position).getAuctionNum());
        switchActivity(InsideSendDetailActivity.class,bundle, InsideSendDetailActivity.FINANCIAL_EXPENSES_RECORD);
      }
    });

    // Same as the internal auction handler, but it reads carRecordAuctionOutsideBeanList and opens
    // the external auction detail.
    financialOutsideAuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("inventory_num", getIntent().getStringExtra("inventory_num"));
        bundle.putString("auctionNum", carRecordAuctionOutsideBeanList.get(position).getAuctionNum());
        switchActivity(OutsideAuctionDetailActivity.class,bundle, OutsideAuctionDetailActivity.FINANCIAL_EXPENSES_RECORD);
      }
    });

    financialSaleOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The number has to be stored before the permission request, because the reply arrives in
        // SaleOrderOpera, which has no access to the tapped position.
        saleOrderNum = carRecordSaleOrderBeanList.get(position).getSaleOrderNum();
          /*获取销售订单权限*/
        getPresenter().getSaleOrderOrganOpera();
      }
    });

    financialTransferDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored for TransferOpera, which opens the transfer detail once the allocate_car
        // permissions come back.
        carTransferNum = carRecordTransferPublicBeanList.get(position).getCarTransferNum();
           /*获取调拔管理权限*/
        getPresenter().getTransferDetailsOrganOpera();

      }
    });

    LinearLayout financialExpensesRecordLayout = findViewById(R.id.financial_expenses_record_layout);

    LinearLayout auctionAndSaleRecordLayout = findViewById(R.id.auction_and_sale_record_layout);

    // Worked cases: flags 0x1 opens finance mode, while 0x0, 0x2, or 0x1 combined with another bit
    // such as 0x11 all fail the equality test and open the auction-and-sale mode. Only the
    // container of the chosen group is made visible here.
    if(getIntent().getFlags() == FINANCIAL_EXPENSES_RECORD) {

      financialExpensesRecordLayout.setVisibility(View.VISIBLE);
      // Only the receive query is started directly here. The pay list is filled only through
      // showpay.
      getPresenter().SelectCarRecordFinanceReceive(true);

    }else {
      auctionAndSaleRecordLayout.setVisibility(View.VISIBLE);
      // Likewise, only the internal auction query is started here. The external auction, sale
      // order and transfer lists fill only through their own show callbacks.
      getPresenter().SelectCarRecordAuction(true);

    }

  }

  /**
   * Uses the same exact flag test as init, so the title always names the group that init made
   * visible.
   */
  @SuppressLint("WrongConstant")
  @Override
  protected void initTitle() {

    // Back button label, visibility and listener are set here. Its click reaches the title_back
    // case in onClick, which finishes the activity.
    TextView titleBack = findViewById(R.id.title_back);//标题返回
    titleBack.setText(getString(R.string.back));
    titleBack.setVisibility(View.VISIBLE);
    titleBack.setOnClickListener(this);

    TextView title = findViewById(R.id.title_text);
    if(getIntent().getFlags() == FINANCIAL_EXPENSES_RECORD) {
      title.setText("财务费用记录");
    }else {
      title.setText("竞拍与销售记录");
    }
  }

  /**
   * Each header case first closes the other sections of its own group, then flips its own flag. An
   * open section closes, and a closed one opens and shows its placeholder only if its list is
   * empty at that moment. Example: with pay open, tapping receive sets showPay false and hides
   * pay, then flips showReceive from false to true and shows the receive list.
   */
  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.title_back:
          finish();
          break;

      case R.id.receive_money_layout:
          /*收款费用*/
        showPay = false;
        // The closed look is the verification colour with the grey down arrow. The open look in
        // the else branches uses colorAccent with the blue up arrow.
        payMoneyText.setTextColor(getResources().getColor(R.color.verification));
        payMoneyImg.setImageResource(R.mipmap.next_page_down_grey);
        payMoneyRecycler.setVisibility(View.GONE);
        payMoneyNoMessage.setVisibility(View.GONE);

        if(showReceive) {
          showReceive = false;
          receiveMoneyLayoutText.setTextColor(getResources().getColor(R.color.verification));
          receiveMoneyLayoutImg.setImageResource(R.mipmap.next_page_down_grey);
          receiveMoneyRecycler.setVisibility(View.GONE);
          receiveMoneyNoMessage.setVisibility(View.GONE);
        }else {
          showReceive = true;
          receiveMoneyLayoutText.setTextColor(getResources().getColor(R.color.colorAccent));
          receiveMoneyLayoutImg.setImageResource(R.mipmap.next_page_up_blue);
          receiveMoneyRecycler.setVisibility(View.VISIBLE);
          // Emptiness is read only when the section opens. The placeholder keeps its state after a
          // later result arrives, until the section is toggled again.
          if(receiveBeanList.isEmpty()) {
            receiveMoneyNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;

      // Mirror of the receive case. The two finance flags never touch the four auction-and-sale
      // flags, because only one group is shown per launch.
      case R.id.pay_money_layout:
          /*付款费用*/
        showReceive = false;
        receiveMoneyLayoutText.setTextColor(getResources().getColor(R.color.verification));
        receiveMoneyLayoutImg.setImageResource(R.mipmap.next_page_down_grey);
        receiveMoneyRecycler.setVisibility(View.GONE);
        receiveMoneyNoMessage.setVisibility(View.GONE);

        if(showPay) {
          showPay = false;
          payMoneyText.setTextColor(getResources().getColor(R.color.verification));
          payMoneyImg.setImageResource(R.mipmap.next_page_down_grey);
          payMoneyRecycler.setVisibility(View.GONE);
          payMoneyNoMessage.setVisibility(View.GONE);
        }else {
          showPay = true;
          payMoneyText.setTextColor(getResources().getColor(R.color.colorAccent));
          payMoneyImg.setImageResource(R.mipmap.next_page_up_blue);
          payMoneyRecycler.setVisibility(View.VISIBLE);
          if(payBeanList.isEmpty()) {
            payMoneyNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;

      case R.id.inside_auction_layout:
          /*内部竞拍记录*/
         outsideAuction = false;
         saleOrder = false;
         transferDetails = false;
        outsideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        outsideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        outsideAuctionRecycler.setVisibility(View.GONE);
        outsideAuctionNoMessage.setVisibility(View.GONE);
        saleOrderText.setTextColor(getResources().getColor(R.color.verification));
        saleOrderImg.setImageResource(R.mipmap.next_page_down_grey);
        saleOrderRecycler.setVisibility(View.GONE);
        saleOrderNoMessage.setVisibility(View.GONE);
        transferDetailsText.setTextColor(getResources().getColor(R.color.verification));
        transferDetailsImg.setImageResource(R.mipmap.next_page_down_grey);
        transferDetailsRecycler.setVisibility(View.GONE);
        transferDetailsNoMessage.setVisibility(View.GONE);

        if(insideAuction) {
          insideAuction = false;
          insideAuctionText.setTextColor(getResources().getColor(R.color.verification));
          insideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
          insideAuctionRecycler.setVisibility(View.GONE);
          insideAuctionNoMessage.setVisibility(View.GONE);
        }else {
          insideAuction = true;
          insideAuctionText.setTextColor(getResources().getColor(R.color.colorAccent));
          insideAuctionImg.setImageResource(R.mipmap.next_page_up_blue);
          insideAuctionRecycler.setVisibility(View.VISIBLE);
          // Same check as in the finance sections: the placeholder appears only when the list is
          // empty at the moment of opening.
          if(carRecordAuctionBeanList.isEmpty()) {
            insideAuctionNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;

      // External auction section, following the same close-siblings-then-toggle steps with its own
      // list and views.
      case R.id.outside_auction_layout:
          /*外部竞拍记录*/
         insideAuction = false;
         saleOrder = false;
         transferDetails = false;
        insideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        insideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        insideAuctionRecycler.setVisibility(View.GONE);
        insideAuctionNoMessage.setVisibility(View.GONE);
        saleOrderText.setTextColor(getResources().getColor(R.color.verification));
        saleOrderImg.setImageResource(R.mipmap.next_page_down_grey);
        saleOrderRecycler.setVisibility(View.GONE);
        saleOrderNoMessage.setVisibility(View.GONE);
        transferDetailsText.setTextColor(getResources().getColor(R.color.verification));
        transferDetailsImg.setImageResource(R.mipmap.next_page_down_grey);
        transferDetailsRecycler.setVisibility(View.GONE);
        transferDetailsNoMessage.setVisibility(View.GONE);

        if(outsideAuction) {
          outsideAuction = false;
          outsideAuctionText.setTextColor(getResources().getColor(R.color.verification));
          outsideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
          outsideAuctionRecycler.setVisibility(View.GONE);
          outsideAuctionNoMessage.setVisibility(View.GONE);
        }else {
          outsideAuction = true;
          outsideAuctionText.setTextColor(getResources().getColor(R.color.colorAccent));
          outsideAuctionImg.setImageResource(R.mipmap.next_page_up_blue);
          outsideAuctionRecycler.setVisibility(View.VISIBLE);
          if(carRecordAuctionOutsideBeanList.isEmpty()) {
            outsideAuctionNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;

      // Sale order section, following the same pattern. Opening it does not fetch anything; it
      // shows whatever showCarRecordSaleOrder has already appended.
      case R.id.sale_order_layout:
          /*销售订单*/
         insideAuction = false;
         outsideAuction = false;
         transferDetails = false;
        insideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        insideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        insideAuctionRecycler.setVisibility(View.GONE);
        insideAuctionNoMessage.setVisibility(View.GONE);
        outsideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        outsideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        outsideAuctionRecycler.setVisibility(View.GONE);
        outsideAuctionNoMessage.setVisibility(View.GONE);
        transferDetailsText.setTextColor(getResources().getColor(R.color.verification));
        transferDetailsImg.setImageResource(R.mipmap.next_page_down_grey);
        transferDetailsRecycler.setVisibility(View.GONE);
        transferDetailsNoMessage.setVisibility(View.GONE);

        if(saleOrder) {
          saleOrder = false;
          saleOrderText.setTextColor(getResources().getColor(R.color.verification));
          saleOrderImg.setImageResource(R.mipmap.next_page_down_grey);
          saleOrderRecycler.setVisibility(View.GONE);
          saleOrderNoMessage.setVisibility(View.GONE);
        }else {
          saleOrder = true;
          saleOrderText.setTextColor(getResources().getColor(R.color.colorAccent));
          saleOrderImg.setImageResource(R.mipmap.next_page_up_blue);
          saleOrderRecycler.setVisibility(View.VISIBLE);
          if(carRecordSaleOrderBeanList.isEmpty()) {
            saleOrderNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;

      // Transfer section, following the same pattern. It closes the internal auction, external
      // auction and sale order sections before toggling itself.
      case R.id.transfer_details_layout:

        insideAuction = false;
        outsideAuction = false;
        saleOrder = false;
        insideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        insideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        insideAuctionRecycler.setVisibility(View.GONE);
        insideAuctionNoMessage.setVisibility(View.GONE);
        outsideAuctionText.setTextColor(getResources().getColor(R.color.verification));
        outsideAuctionImg.setImageResource(R.mipmap.next_page_down_grey);
        outsideAuctionRecycler.setVisibility(View.GONE);
        outsideAuctionNoMessage.setVisibility(View.GONE);
        saleOrderText.setTextColor(getResources().getColor(R.color.verification));
        saleOrderImg.setImageResource(R.mipmap.next_page_down_grey);
        saleOrderRecycler.setVisibility(View.GONE);
        saleOrderNoMessage.setVisibility(View.GONE);

        if(transferDetails) {
          transferDetails = false;
          transferDetailsText.setTextColor(getResources().getColor(R.color.verification));
          transferDetailsImg.setImageResource(R.mipmap.next_page_down_grey);
          transferDetailsRecycler.setVisibility(View.GONE);
          transferDetailsNoMessage.setVisibility(View.GONE);
        }else {
          transferDetails = true;
          transferDetailsText.setTextColor(getResources().getColor(R.color.colorAccent));
          transferDetailsImg.setImageResource(R.mipmap.next_page_up_blue);
          transferDetailsRecycler.setVisibility(View.VISIBLE);
          if(carRecordTransferPublicBeanList.isEmpty()) {
            transferDetailsNoMessage.setVisibility(View.VISIBLE);
          }
        }
        break;
      default:
        break;
    }

  }

  /**
   * Error text reported through the view interface is shown as a toast.
   */
  @Override
  public void showErrorMessage(String message) {
    showNewToast(message);
  }

  /**
   * Builds a JSON body whose only field is the inventory number from the inventory_num extra. If
   * that extra is missing, the setter receives null.
   */
  @Override
  public RequestBody receivesBody() {
    SelectCarRecordFinance bean = new SelectCarRecordFinance();
    bean.setInventoryNum(getIntent().getStringExtra("inventory_num"));
    Gson gson = new Gson();
    // RequestBody.create with a MediaType and a String encodes the string in the charset named by
    // the media type, which is UTF-8 here. The two permission requests below use the same form.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    return body;
  }


  @Override
  public void showReceives(CarRecordFinanceReceive message) {
    // Appends rather than replaces, so a second delivery adds its rows after the first. A null
    // list in the message would make addAll throw NullPointerException.
    receiveBeanList.addAll(message.getCarRecordFinanceReceive());
    // Passing the whole accumulated list keeps adapter row positions aligned with receiveBeanList.
    receiveAdapter.replaceData(receiveBeanList);
  }

  /**
   * Same append-then-replace pattern. The internal auction click handler indexes this list by
   * position.
   */
  @Override
  public void showCarRecordAuction(CarRecordAuction message) {
    carRecordAuctionBeanList.addAll(message.getCarRecordAuction());
    financialInsideAuctionAdapter.replaceData(carRecordAuctionBeanList);
  }

  /**
   * Same pattern for external auctions, whose list is indexed by the external auction click
   * handler.
   */
  @Override
  public void showCarRecordAuctionOutside(CarRecordAuctionOutside message) {
    carRecordAuctionOutsideBeanList.addAll(message.getCarRecordAuctionOutside());
    financialOutsideAuctionAdapter.replaceData(carRecordAuctionOutsideBeanList);
  }

  /**
   * Same pattern for sale orders. The sale order click handler reads saleOrderNum from this list
   * by position.
   */
  @Override
  public void showCarRecordSaleOrder(CarRecordSaleOrder message) {
    carRecordSaleOrderBeanList.addAll(message.getCarRecordSaleOrder());
    financialSaleOrderAdapter.replaceData(carRecordSaleOrderBeanList);
  }

  /**
   * Same pattern for transfers. The transfer click handler reads carTransferNum from this list by
   * position.
   */
  @Override
  public void showCarRecordTransferPublic(CarRecordTransferPublic message) {
    carRecordTransferPublicBeanList.addAll(message.getCarRecordTransferPublic());
    financialTransferDetailsAdapter.replaceData(carRecordTransferPublicBeanList);
  }

  /**
   * Same append-then-replace pattern for outgoing payments. This is the only place payBeanList
   * gains entries.
   */
  @Override
  public void showpay(CarRecordFinancePay message) {
    payBeanList.addAll(message.getCarRecordFinancePay());
    payAdapter.replaceData(payBeanList);
  }

  /**
   * Builds the permission query for the sales order menu from the logged-in employee's id and the
   * menu id that MainMenuController returns for sales_order_manage.
   */
  @Override
  public RequestBody SaleOrderRequest() {
    SubOperaBean bean = new SubOperaBean();
    // Reads the login result from UserController on every call, so a logged-in user is required by
    // the time a sale order row is tapped.
    bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
    bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
    Gson gson = new Gson();
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    return body;
  }

  @Override
  public void SaleOrderOpera(SubMenu subMenu) {
    // A new single-entry map keyed sales_order_manage holds the returned employee organs. It is
    // handed to SubMenuController before the detail screen starts.
    HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
    hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
    SubMenuController.getInstance().setResult(hashMap);
    Bundle bundle = new Bundle();
    bundle.putString("saleOrderNum",saleOrderNum);
    // Opens the detail with the number saved by the last sale order row tap. The field is null if
    // no row has been tapped yet.
    switchActivity(SaleOrderDetailActivity.class,bundle);
  }

  /**
   * Same as SaleOrderRequest, but the menu id is looked up under allocate_car.
   */
  @Override
  public RequestBody TransferRequest() {
    SubOperaBean bean = new SubOperaBean();
    bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
    bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
    Gson gson = new Gson();
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    return body;
  }

  /**
   * Transfer counterpart of SaleOrderOpera: it stores the organs under allocate_car, then opens
   * the transfer detail with carTransferNum.
   */
  @Override
  public void TransferOpera(SubMenu subMenu) {
    HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
    hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
    // The organs are registered before switchActivity so they are already set in SubMenuController
    // when the transfer detail screen starts.
    SubMenuController.getInstance().setResult(hashMap);
    Bundle bundle = new Bundle();
    bundle.putString("carTransferNum", carTransferNum);
    switchActivity(TransferManagementDetailActivity.class, bundle);

  }
}
