/*
 * Declares the Retrofit contract for the app's backend calls, where every method describes one
 * HTTP POST and returns an RxJava 2 Observable. Most methods take the endpoint path as a string
 * placed into the "{url}" template, plus a RequestBody the caller has already serialized, so
 * callers build both the path and the payload. A smaller group passes a full or relative address
 * through @Url instead, and most of those send form fields built from a string map. One method
 * streams a file download, and two upload multipart files. Every response except the download is
 * wrapped in BaseResponse, typed with a bean when the payload is read and left raw when only the
 * outcome matters.
 */
package com.cynemex.wincarERP.service.api;

import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.AuctionBidDetailList;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.AuditOpera;
import com.cynemex.wincarERP.bean.BrandType;
import com.cynemex.wincarERP.bean.CarModel;
import com.cynemex.wincarERP.bean.CarModelByVIN;
import com.cynemex.wincarERP.bean.CarPhotoUrl;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.bean.CarRecordAuction;
import com.cynemex.wincarERP.bean.CarRecordAuctionOutside;
import com.cynemex.wincarERP.bean.CarRecordEditLog;
import com.cynemex.wincarERP.bean.CarRecordFinancePay;
import com.cynemex.wincarERP.bean.CarRecordFinanceReceive;
import com.cynemex.wincarERP.bean.CarRecordSaleOrder;
import com.cynemex.wincarERP.bean.CarRecordTransferPublic;
import com.cynemex.wincarERP.bean.CarType;
import com.cynemex.wincarERP.bean.CityBean;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.CurbTrackList;
import com.cynemex.wincarERP.bean.CustomerManagement;
import com.cynemex.wincarERP.bean.DamageDesApiData;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.bean.DetailAuctionCar;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.DispatchBean;
import com.cynemex.wincarERP.bean.Employee;
import com.cynemex.wincarERP.bean.ErpVersion;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.bean.FinanceCostApplyItems;
import com.cynemex.wincarERP.bean.FollowUpUser;
import com.cynemex.wincarERP.bean.GetAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.GetEvaluation;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.GetProvide;
import com.cynemex.wincarERP.bean.GetSale;
import com.cynemex.wincarERP.bean.GetSaleCar;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.cynemex.wincarERP.bean.GetSimpleAuctionCar;
import com.cynemex.wincarERP.bean.GetUserInfo;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.InventoryBrandNum;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.LoanDetail;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReport;
import com.cynemex.wincarERP.bean.MaintenanceReport;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.bean.ModeConversion;
import com.cynemex.wincarERP.bean.NewestOrderAudit;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.bean.ProcureEntrust;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.bean.ProcurePrice;
import com.cynemex.wincarERP.bean.ProcurePriceOpera;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.ProvinceBean;
import com.cynemex.wincarERP.bean.PurchasePrice;
import com.cynemex.wincarERP.bean.RatePrice;
import com.cynemex.wincarERP.bean.SaleConsultant;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.bean.SaleOrderHistory;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.bean.SealDispatchBean;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.bean.SelectSaleDispatchList;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.bean.SellPriceList;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.bean.StaffNotProcess;
import com.cynemex.wincarERP.bean.StageInsurance;
import com.cynemex.wincarERP.bean.StageInsuranceHistory;
import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.bean.TransferManagerList;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.cynemex.wincarERP.bean.UserInfo;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.CarMessageBean;
import com.cynemex.wincarERP.uploadBean.FinanceStorageAgeBean;
import com.cynemex.wincarERP.uploadBean.ProcureInfoBean;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.cynemex.wincarERP.uploadBean.SaleInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiService {

    /***
     * 利用IOS和安卓的账号进行登陆
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> AndroidOrIosLogin(@Path("url") String url,
                                               @Body RequestBody body);

    /***
     * 登陆页面登陆
     * @param url
     * @param body
     * @return
     */
    @POST
    Observable<BaseResponse<LoginUser>> login(@Url String url, @Body RequestBody body);

    // 获取用户基础信息
    @POST("{url}")
    Observable<BaseResponse<UserInfo>> employeeBaseInfo(@Path("url") String url,
                                                        @Body RequestBody body);

    /**退出*/
    @POST("{url}")
    Observable<BaseResponse> AndroidOrIosLoginOut(@Path("url") String url,
                                  @Body RequestBody body);

    // 查询消息列表
    @POST("{url}")
    Observable<BaseResponse<List<Message>>> SelectNewsList(@Path("url") String url,
                              @Body RequestBody body);
    //查询消息详情
    @POST("{url}")
    Observable<BaseResponse> CheckNewsToRead(@Path("url") String url,
                                             @Body RequestBody body);
    // 修改车型
    @POST("{url}")
    Observable<BaseResponse> updateCarPreparation(@Path("url") String url,
                                                  @Body RequestBody body);

    // 车辆共享
    @POST("{url}")
    Observable<BaseResponse> vehicleSharing(@Path("url") String url,
                                            @Body RequestBody body);
    /**
     * The body is an already encoded RequestBody, so its content type and field names are set by
     * whoever builds it, not by this interface. The reply is converted into BaseResponse with
     * CurbDetail as its payload type. A payload whose JSON does not match that bean fails in the
     * converter and reaches the subscriber through onError, not onNext. The class of the reply
     * matches the track list from selectCarPreparationOpera only in sharing the same url-plus-body
     * pattern; nothing in the signature links the two.
     */
    @POST("{url}")
    Observable<BaseResponse<CurbDetail>> selectCarPreparationDetail(@Path("url") String url,
                                                                       @Body RequestBody body);

    /**
     * Returns a raw BaseResponse with no type argument, like the other create, cancel and confirm
     * calls around it. The caller therefore gets no compile-time type for any payload and can only
     * rely on the wrapper's own fields to tell success from failure. The request shape is
     * identical to the detail query above it, so only the url string the caller passes decides
     * which server operation runs. Passing the wrong path still compiles and is sent, so the path
     * constants and their callers must be kept in step by hand.
     */
    @POST("{url}")
    Observable<BaseResponse> createCarPreparation(@Path("url") String url,
                                            @Body RequestBody body);
    // 取回检测
    @POST("{url}")
    Observable<BaseResponse>retrieve (@Path("url") String url,
                                      @Body RequestBody body);
    // 取消修改车型
    @POST("{url}")
    Observable<BaseResponse>cancelCarPreparation (@Path("url") String url,
                                      @Body RequestBody body);

    // 确认修改车型
    @POST("{url}")
    Observable<BaseResponse>confirmCarPreparation (@Path("url") String url,
                                                  @Body RequestBody body);

    // 经理审核修改车型
    @POST("{url}")
    Observable<BaseResponse>checkManagerCarPreparation (@Path("url") String url,
                                                        @Body RequestBody body);

    // 总经理审核修改车型
    @POST("{url}")
    Observable<BaseResponse>checkGeneralManagerCarPreparation (@Path("url") String url,
                                                               @Body RequestBody body);

    // 跟踪记录列表
    @POST("{url}")
    Observable<BaseResponse<CurbTrackList>>selectCarPreparationOpera (@Path("url") String url,
                                                                  @Body RequestBody body);

    // ****************************评估管理****************************
    // 获取评估信息
    @POST("{url}")
    Observable<BaseResponse<GetEvaluation>>getEvaluation (@Path("url") String url,
                                                          @Body RequestBody body);

    // 创建评估单
    @POST("{url}")
    Observable<BaseResponse>createEvaluater (@Path("url") String url,
                                             @Body RequestBody body);

    // 获取收售车商户
    @POST("{url}")
    Observable<BaseResponse<GetDealer>>getDealer (@Path("url") String url,
                                                  @Body RequestBody body);

    // 获取供应商
    @POST("{url}")
    Observable<BaseResponse<GetProvide>>getProvide (@Path("url") String url,
                                                    @Body RequestBody body);

    // 操作跟踪
    @POST("{url}")
    Observable<BaseResponse>createFollow (@Path("url") String url,
                                          @Body RequestBody body);

    // 获取评估单（销售）
    @POST("{url}")
    Observable<BaseResponse<GetSale>>getSale (@Path("url") String url,
                                                  @Body RequestBody body);

    // 创建评估单（销售）
    @POST("{url}")
    Observable<BaseResponse>createSale (@Path("url") String url,
                                        @Body RequestBody body);

    // 查询大区
    @POST("{url}")
    Observable<BaseResponse<GetDivision>>getDivision (@Path("url") String url,
                                                      @Body RequestBody body);

    // 获取用户信息
    @POST("{url}")
    Observable<BaseResponse<GetUserInfo>>getUserInfo (@Path("url") String url,
                                                      @Body RequestBody body);

    // 获取用户角色
    @POST("{url}")
    Observable<BaseResponse<SubMenu>>getEmployeeOrganOpera (@Path("url") String url,
                                                            @Body RequestBody body);

    // 获取组织员工
    @POST("{url}")
    Observable<BaseResponse<Employee>>getOrganEmployee (@Path("url") String url,
                                                        @Body RequestBody body);

    // 获取岗位
    @POST("{url}")
    Observable<BaseResponse<GetPosition>>getPost (@Path("url") String url,
                                                  @Body RequestBody body);

    // 获取字典
    @POST("{url}")
    Observable<BaseResponse<List<DictionaryCode>>>getErpDictionary (@Path("url") String url,
                                                                    @Body RequestBody body);

    // 获取销售评估列表
    @POST("{url}")
    Observable<BaseResponse<GetSaleList>>getSaleList (@Path("url") String url,
                                                      @Body RequestBody body);

    // 获取无线申请卖车评估车辆详情
    @POST("{url}")
    Observable<BaseResponse<GetSaleCar>>getSaleCar (@Path("url") String url,
                                                    @Body RequestBody body);

    // 获取无线申请卖车评估车价格信息
    @POST("{url}")
    Observable<BaseResponse<GetSalePrice>>getSalePrice (@Path("url") String url,
                                                        @Body RequestBody body);

    // 保存无线申请卖车评估证多信息
    @POST("{url}")
    Observable<BaseResponse>getVerification (@Path("url") String url,
                                             @Body RequestBody body);

    // 检测车辆是否重复
    @POST("{url}")
    Observable<BaseResponse>getCheckVinCar (@Path("url") String url,
                                            @Body RequestBody body);

    /**
     * 初始化页面请求
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<DamageDesApiData>> getDamageDesPartWg(@Url String url,
                                                                  @FieldMap Map<String, String> map
    );

    /**
     * 初始化页面请求骨架
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<OutSideRegionApiData>> getSkeletonRegion(@Url String url,
                                                                     @FieldMap Map<String, String> map
    );

    /**
     * 初始化页面请求单独的部位车外
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<OutSideRegionApiData>> getOutsideRegion(@Url String url,
                                                              @FieldMap Map<String, String> map
    );


    /**
     * 初始化页面请求车外外损
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<ApiDataDamageInform>> getOutsideDamagePoint(@Url String url,
                                                                        @FieldMap Map<String, String> map
    );
    /**
     * 初始化页面请求单独的部位车内
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<OutSideRegionApiData>> getInsideRegion(@Url String url,
                                                               @FieldMap Map<String, String> map
    );

    /**
     * 初始化页面请求单独的部位车内外瑕疵
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<ApiDataDamageInform>> getNewReport(@Url String url,
                                                     @FieldMap Map<String, String> map
    );

    /**
     * 查询部位 内外公共部位
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<PartDamageApiData>> getDamagePart(@Url String url,
                                                              @FieldMap Map<String, String > map
    );

    /**
     * 驾舱查询部位
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<PartDamageApiData>> getDamagePartJd(@Url String url,
                                                                @FieldMap Map<String, String > map
    );


    /**
     * 更新外损详情
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse> upDateDamage(@Url String url,
                            @FieldMap Map<String, String> map
    );
    /**
     * 删除外损信息
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse>deleteDamageInfo(@Url String url,
                           @FieldMap Map<String, String> map
    );
    /**
     * 保存外损信息
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse>saveDamageActivity(@Url String url,
                                   @FieldMap Map<String, String> map
    );

    /**
     * 查询外损记录数
     * @return
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<DamageDetailApiData>> getDamageList(@Url String url,
                                                                @FieldMap Map<String, String>map
    );

    /**
     * 保存录入车型信息
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse>saveVehicleInfo(@Url String url,
                                            @FieldMap Map<String, String > map
    );

    /**
     * 保存外损详情
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse>saveDamage(@Url String url,
                                       @FieldMap Map<String,String> map
    );

    /**
     * 获取内环数据
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<ApiDataDamageInform>> getInsideDamagePoint(@Url String url,
                                                                        @FieldMap Map<String, String> map
    );

    /**
     * 获取骨架损伤数据
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseResponse<ApiDataDamageInform>> getSkeletonDamagePoint(@Url String url,
                                                                          @FieldMap Map<String, String> map
    );

    /*下载文件*/
    @Streaming
    @POST
    Observable<ResponseBody>
    downLoadFile(@Url @NonNull String url);

    // 闲置管理
    // 库存共享列表
    @POST("{url}")
    Observable<BaseResponse<StockSharingList>>selectInventorySharedList (@Path("url") String url,
                                                                         @Body RequestBody body);

    // 查询车辆
    @POST("{url}")
    Observable<BaseResponse<InventoryBean>>selectInventoryList (@Path("url") String url,
                                                                         @Body RequestBody body);

    // 查询各库存状态车辆数
    @POST("{url}")
    Observable<BaseResponse<Integer>>getAllInventoryStatusInNum (@Path("url") String url,
                                                                 @Body RequestBody body);


    // 取消认证
    @POST("{url}")
    Observable<BaseResponse>cancelInventoryCarCertification (@Path("url") String url,
                                                             @Body RequestBody body);

    // 取消借用
    @POST("{url}")
    Observable<BaseResponse>cancelInventoryCarLend (@Path("url") String url,
                                                    @Body RequestBody body);

    // 取消移库
    @POST("{url}")
    Observable<BaseResponse>cancelInventoryCarTransferPublic (@Path("url") String url,
                                                              @Body RequestBody body);

    // 取消原厂认证
    @POST("{url}")
    Observable<BaseResponse>cancelInventoryFactoryCertification (@Path("url") String url,
                                                                 @Body RequestBody body);

    // 申请车辆借用
    @POST("{url}")
    Observable<BaseResponse>applyCarLend (@Path("url") String url,
                                          @Body RequestBody body);

    // 车辆借用申请详情
    @POST("{url}")
    Observable<BaseResponse<LoanDetail>>selectInventoryCarLendDetail (@Path("url") String url,
                                                                      @Body RequestBody body);

    // 处理费用申请详情
    @POST("{url}")
    Observable<BaseResponse<FeeApplyDetail>>selectInventoryCarFeeDetail (@Path("url") String url,
                                                                         @Body RequestBody body);

    // 修改认证
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarCertification (@Path("url") String url,
                                                             @Body RequestBody body);

    // 修改原厂认证
    @POST("{url}")
    Observable<BaseResponse>updateInventoryFactoryCertification (@Path("url") String url,
                                                                 @Body RequestBody body);

    // 借用检查
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarLendCheck (@Path("url") String url,
                                                         @Body RequestBody body);

    // 档案检索
    @POST("{url}")
    Observable<BaseResponse<SelectCarRecordList>>selectCarRecordList (@Path("url") String url,
                                                                      @Body RequestBody body);


    // 销售
    @POST("{url}")
    Observable<BaseResponse<CarRecordSaleOrder>>SelectCarRecordSaleOrder (@Path("url") String url,
                                                                          @Body RequestBody body);

    // 档案收款
    @POST("{url}")
    Observable<BaseResponse<CarRecordFinanceReceive>>SelectCarRecordFinanceReceive (@Path("url") String url,
                                                                                    @Body RequestBody body);

    // 档案转移
    @POST("{url}")
    Observable<BaseResponse<CarRecordTransferPublic>>SelectCarRecordTransferPublic (@Path("url") String url,
                                                                                    @Body RequestBody body);

    // 档案付款
    @POST("{url}")
    Observable<BaseResponse<CarRecordFinancePay>>SelectCarRecordFinancePay (@Path("url") String url,
                                                                            @Body RequestBody body);

    // 档案拍卖
    @POST("{url}")
    Observable<BaseResponse<CarRecordAuction>>SelectCarRecordAuction (@Path("url") String url,
                                                                       @Body RequestBody body);

    // 档案编辑记录
    @POST("{url}")
    Observable<BaseResponse<CarRecordEditLog>>SelectCarRecordEditLog (@Path("url") String url,
                                                                       @Body RequestBody body);

    // 档案外部拍卖记录
    @POST("{url}")
    Observable<BaseResponse<CarRecordAuctionOutside>>SelectCarRecordAuctionOutside (@Path("url") String url,
                                                                       @Body RequestBody body);

    // 内部移库列表
    @POST("{url}")
    Observable<BaseResponse<TransferManagementList>>SelectInventoryCarTransferPublicList (@Path("url") String url,
                                                                                          @Body RequestBody body);

    // 检索车辆库存
    @POST("{url}")
    Observable<BaseResponse<GetSimpleAuctionCar>>GetSimpleAuctionCar (@Path("url") String url,
                                                                      @Body RequestBody body);

    // 调档创建数据
    @POST("{url}")
    Observable<BaseResponse>createCarTransferDataInput (@Path("url") String url,
                                               @Body RequestBody body);

    // 获取车辆对渠信息
    @POST("{url}")
    Observable<BaseResponse<TransferManagerDetail>>getCarTransferDataInputInfo (@Path("url") String url,
                                                                                @Body RequestBody body);

    // 移库取消
    @POST("{url}")
    Observable<BaseResponse>cancleTransferPrivate (@Path("url") String url,
                                                   @Body RequestBody body);

    // 创建对渠调档
    @POST("{url}")
    Observable<BaseResponse>createCarTransferPrivate (@Path("url") String url,
                                             @Body RequestBody body);

    // 获取车辆对渠信息
    @POST("{url}")
    Observable<BaseResponse<TransferManagerDetail>>getCarTransferPrivateInfo (@Path("url") String url,
                                                                    @Body RequestBody body);

    // 对渠调档
    @POST("{url}")
    Observable<BaseResponse<TransferManagerList>>getTransferPrivateList (@Path("url") String url,
                                                                         @Body RequestBody body);

    /**
     * Raw BaseResponse again: the signature promises nothing about the payload, so callers that
     * need data back from this call must read it from the wrapper themselves. It sits between the
     * private transfer listing and the public transfer in-library and out-library updates, but it
     * takes the same two arguments as all of them. That means the interface alone cannot show
     * which of these calls must come before another. Any order the server expects lives in the
     * callers and the paths they pass.
     */
    @POST("{url}")
    Observable<BaseResponse>getAuctionToTransfer (@Path("url") String url,
                                                  @Body RequestBody body);

    // 移库入库
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarTransferPublicInLibrary (@Path("url") String url,
                                                                       @Body RequestBody body);

    // 移库出库
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarTransferPublicOutLibrary (@Path("url") String url,
                                                                        @Body RequestBody body);

    // 移库详情
    @POST("{url}")
    Observable<BaseResponse<TransferInformationDetail>>selectCreateInventoryCarTransferPublicDetail (@Path("url") String url,
                                                                                                      @Body RequestBody body);

    // 移库处理
    @POST("{url}")
    Observable<BaseResponse<TransferDetail>>selectInventoryCarTransferPublicDetail (@Path("url") String url,
                                                                                    @Body RequestBody body);

    // 创建移库
    @POST("{url}")
    Observable<BaseResponse>createInventoryCarTransferPublicDetail (@Path("url") String url,
                                                                    @Body RequestBody body);

    // 移库检查
    @POST("{url}")
    Observable<BaseResponse>UpdateInventoryCarTransferPublicCheck (@Path("url") String url,
                                                                    @Body RequestBody body);

    /**
     * Sends the caller's RequestBody to the given path and expects only an untyped BaseResponse
     * back. The following method uses the same parameter shape but reads the result as an
     * AuctionCarCheck bean, so a screen that writes a check and then shows it needs two separate
     * requests. Each returned Observable is independent of the other. Subscribing to both at once
     * gives no ordering guarantee between the write and the read, so a caller that must see its
     * own write has to chain the read after the write completes.
     */
    @POST("{url}")
    Observable<BaseResponse>createAuctionCarCheck (@Path("url") String url,
                                                    @Body RequestBody body);

    /**
     * The payload type is AuctionCarCheck, so the converter maps the response's data portion onto
     * that bean when the reply arrives. If the server sends an empty or missing payload, what the
     * bean holds depends on BaseResponse and the converter, not on this declaration. Callers
     * should check the wrapper before reading the bean. Because the method name and the creating
     * call differ only by prefix, the path strings passed to each are what actually keep reads and
     * writes apart on the server side.
     */
    @POST("{url}")
    Observable<BaseResponse<AuctionCarCheck>>getAuctionCarCheck (@Path("url") String url,
                                                                 @Body RequestBody body);

    /**
     * Unlike most calls here, the payload is a list rather than a bean: the data part is read as
     * List<String>. Retrofit keeps the full generic type, so the converter gets the nested type
     * BaseResponse<List<String>> and builds a list of strings from it. An empty array in the reply
     * gives an empty list, not null. A payload that is an object, or an array of objects, fails to
     * convert and is delivered to the subscriber as an error.
     */
    @POST("{url}")
    Observable<BaseResponse<List<String>>>selectYcwSiteInfo (@Path("url") String url,
                                                                   @Body RequestBody body);

    /**
     * Returns the payload typed as CarModel through the same url-plus-body path as the surrounding
     * auction calls. Several other lookups in this interface also return car model data, such as
     * getCarType and getModelByVin, but each has its own bean type. A caller cannot swap one
     * method for another just by changing the url argument. The declared generic decides how the
     * JSON is parsed, so a path whose reply has a different shape would fail in conversion even
     * though the request itself succeeds.
     */
    @POST("{url}")
    Observable<BaseResponse<CarModel>>getCarModel (@Path("url") String url,
                                                   @Body RequestBody body);

    // 车辆创建订单跟踪
    @POST("{url}")
    Observable<BaseResponse>createAuctionCarSaleOrder (@Path("url") String url,
                                                       @Body RequestBody body);

    // 车辆外部拍卖
    @POST("{url}")
    Observable<BaseResponse>createAuctionCarOutside (@Path("url") String url,
                                                     @Body RequestBody body);

    // 查询车辆外部拍卖
    @POST("{url}")
    Observable<BaseResponse<AuctionOutside>>selectAuctionCarOutside (@Path("url") String url,
                                                           @Body RequestBody body);

    // 外部拍卖列表
    @POST("{url}")
    Observable<BaseResponse<AuctionOutside>>selectOutsideAuctionList (@Path("url") String url,
                                                                      @Body RequestBody body);

    // 查询车辆外部拍卖明细
    @POST("{url}")
    Observable<BaseResponse<AuctionBidDetailList>>selectAuctionBidDetailOutside (@Path("url") String url,
                                                                                 @Body RequestBody body);

    // 取消竞价
    @POST("{url}")
    Observable<BaseResponse>cancleAuctionCarOutside (@Path("url") String url,
                                                     @Body RequestBody body);

    // 竞价车辆
    @POST("{url}")
    Observable<BaseResponse>finishAuctionCarCheck (@Path("url") String url,
                                                   @Body RequestBody body);

    // 获取最高出价
    @POST("{url}")
    Observable<BaseResponse>getHighestBid (@Path("url") String url,
                                           @Body RequestBody body);

    // 拍卖中人工操作记录
    @POST("{url}")
    Observable<BaseResponse<List<AuctingManualOpera>>>getAuctingManualOpera (@Path("url") String url,
                                                                             @Body RequestBody body);

    // 库存详情查询
    @POST("{url}")
    Observable<BaseResponse<InventoryManagementItem>>selectInventoryDetail (@Path("url") String url,
                                                                            @Body RequestBody body);
    // 获取车况检测报告
    @POST("{url}")
    Observable<BaseResponse<InventoryReport>>getInventoryReport (@Path("url") String url,
                                                                     @Body RequestBody body);


    // 创建车况检测报告
    @POST("{url}")
    Observable<BaseResponse>createInventoryReport (@Path("url") String url,
                                                   @Body RequestBody body);

    // 获取维修报告
    @POST("{url}")
    Observable<BaseResponse<String>>getMaintenanceReport (@Path("url") String url,
                                                           @Body RequestBody body);

    // 获取维护检测详情及历史记录
    @POST("{url}")
    Observable<BaseResponse<MaintenanceReport>>getMaintenanceReportInfo (@Path("url") String url,
                                                          @Body RequestBody body);

    // 创建换模
    @POST("{url}")
    Observable<BaseResponse>createInventorySaleModeChange (@Path("url") String url,
                                                          @Body RequestBody body);

    // 获取换模信息
    @POST("{url}")
    Observable<BaseResponse<ModeConversion>>getInventorySaleModeChangeInfo (@Path("url") String url,
                                                          @Body RequestBody body);

    // 获取换模修改表信息
    @POST("{url}")
    Observable<BaseResponse<SaleModeDetail>>getInventorySaleModeChange (@Path("url") String url,
                                                          @Body RequestBody body);

    // 确认调价
    @POST("{url}")
    Observable<BaseResponse>createInventorySaleModeAudit (@Path("url") String url,
                                                           @Body RequestBody body);


    // 获取品牌
    @POST("{url}")
    Observable<BaseResponse<BrandType>>getCarBrands (@Path("url") String url,
                                                          @Body RequestBody body);


    // 获取车型
    @POST("{url}")
    Observable<BaseResponse<CarType>>getCarType (@Path("url") String url,
                                                     @Body RequestBody body);


    // 查询车型
    @POST("{url}")
    Observable<BaseResponse<CarModelByVIN>>getModelByVin (@Path("url") String url,
                                                 @Body RequestBody body);


    // 获取关联车辆信息
    @POST("{url}")
    Observable<BaseResponse<CurbNumber>>getInventoryLinkedNumbers (@Path("url") String url,
                                                     @Body RequestBody body);

    // 获取车辆归属
    @POST("{url}")
    Observable<BaseResponse<String>>getCarBelong (@Path("url") String url,
                                                  @Body RequestBody body);

    // 入库
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarIn (@Path("url") String url,
                                                   @Body RequestBody body);

    // 出库
    @POST("{url}")
    Observable<BaseResponse>updateInventoryCarOut (@Path("url") String url,
                                                  @Body RequestBody body);

    // 创建检查结果
    @POST("{url}")
    Observable<BaseResponse>completeCarCheck (@Path("url") String url,
                                                   @Body RequestBody body);

    // 更改车辆状态
    @POST("{url}")
    Observable<BaseResponse>rebateCarInventoryStatus (@Path("url") String url,
                                              @Body RequestBody body);

    // 取消返利
    @POST("{url}")
    Observable<BaseResponse>cancelCarRebate (@Path("url") String url,
                                                      @Body RequestBody body);

    // 创建返利
    @POST("{url}")
    Observable<BaseResponse>createCarRebate (@Path("url") String url,
                                             @Body RequestBody body);

    // 经理检查返利
    @POST("{url}")
    Observable<BaseResponse>checkManagerCarRebate (@Path("url") String url,
                                             @Body RequestBody body);

    // 总经理检查返利列表
    @POST("{url}")
    Observable<BaseResponse>checkGeneralManagerCarRebate (@Path("url") String url,
                                             @Body RequestBody body);

    // 返利列表
    @POST("{url}")
    Observable<BaseResponse<CarRebate>>selectCarRebateList (@Path("url") String url,
                                                            @Body RequestBody body);

    // 返利详情
    @POST("{url}")
    Observable<BaseResponse<CarRebateDetail>>carRebateDetail (@Path("url") String url,
                                                       @Body RequestBody body);

    // 车辆返利类型
    @POST("{url}")
    Observable<BaseResponse<Integer>>selectCarRebateType (@Path("url") String url,
                                                                     @Body RequestBody body);


    // 允许拍卖列表
    @POST("{url}")
    Observable<BaseResponse<InsideAuctionList>>getAllowedAuctionList (@Path("url") String url,
                                                                      @Body RequestBody body);

    // 已加入拍卖列表
    @POST("{url}")
    Observable<BaseResponse<InsideAuctionList>>getHasAuctionList (@Path("url") String url,
                                                                      @Body RequestBody body);

    // 正在拍卖列表
    @POST("{url}")
    Observable<BaseResponse<InsideAuctionList>>getJoinAuctionList (@Path("url") String url,
                                                                  @Body RequestBody body);

    // 创建内部拍卖
    @POST("{url}")
    Observable<BaseResponse>createAuctionCar (@Path("url") String url,
                                              @Body RequestBody body);

    // 修改密码
    @POST("{url}")
    Observable<BaseResponse>changePassword (@Path("url") String url,
                                              @Body RequestBody body);

    // 主界面菜单列表
    @POST("{url}")
    Observable<BaseResponse<MainMenu>>getEmployeeMenuList (@Path("url") String url,
                                              @Body RequestBody body);

    //检查升级
    @POST("{url}")
    Observable<BaseResponse<ErpVersion>>ErpVersion(@Path("url") String url,
                                                                   @Body RequestBody body);

    /**
     * The method name starts with a capital letter and matches the bean it returns,
     * GetAuctionUserPrice. Java allows this and Retrofit looks only at annotations and types, so
     * the name has no effect on the request. The reply payload is parsed into that bean. This
     * method and the three after it all take a string path and a prepared body, so callers tell
     * the auction price read, the detail read, the price create and the bid create apart only by
     * the path they pass.
     */
    @POST("{url}")
    Observable<BaseResponse<GetAuctionUserPrice>>GetAuctionUserPrice(@Path("url") String url,
                                                                   @Body RequestBody body);

    /**
     * Parses the reply payload into DetailAuctionCar. The request carries no type information
     * beyond the body the caller built, so which car is fetched depends wholly on the fields
     * inside that body. Since the Observable emits at most one BaseResponse and then completes, a
     * screen that needs the detail refreshed after a bid must subscribe again. Re-subscribing
     * sends a new request, assuming the standard RxJava adapter, rather than replaying the earlier
     * reply.
     */
    @POST("{url}")
    Observable<BaseResponse<DetailAuctionCar>>GetDetailAuctionCar(@Path("url") String url,
                                          @Body RequestBody body);

    /**
     * Raw BaseResponse, so the caller only learns whether the server accepted the price and gets
     * no typed echo of what was stored. To show the updated figure, a caller has to issue a
     * separate read such as GetAuctionUserPrice. Nothing in this declaration runs that read
     * automatically. If the network call fails, RxJava delivers the exception through onError, and
     * no BaseResponse is emitted at all.
     */
    @POST("{url}")
    Observable<BaseResponse>CreateAuctionUserPrice(@Path("url") String url,
                                                   @Body RequestBody body);

    /**
     * Same pattern as the user price create: a string path, a prepared body and an untyped wrapper
     * in reply. Keeping bid creation and user price creation as separate methods with separate
     * paths lets each be pointed at its own server operation. Merging them into one method would
     * leave the path as the only difference between them. Any bid amount, identifiers or other
     * fields must already be inside the RequestBody, because this method adds no headers or fields
     * of its own.
     */
    @POST("{url}")
    Observable<BaseResponse>CreateAuctionBidPrice(@Path("url") String url,
                                                  @Body RequestBody body);

    /*---------------采购模块--------------------*/
    /**
     * 获取采购内部出价记录
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<PurchasePrice>> getProcurePriceList(@Path("url") String url,
                                                                @Body RequestBody body);

    /**
     * 添加内部采购出价
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createProcurePrice(@Path("url") String url,
                                                @Body RequestBody body);

    /**
     * 调整内部采购出价
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> updateProcurePrice(@Path("url") String url,
                                                @Body RequestBody body);

    /**
     * 获取采购订单出价车辆
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<ProcurePrice>> getProcurePrice(@Path("url") String url,
                                                           @Body RequestBody body);

    /**
     * 获取采购内部出价明细
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<ProcurePriceOpera>> getProcurePriceOperaList(@Path("url") String url,
                                                                         @Body RequestBody body);

    /**
     * 创建车辆采购信息
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createProcureEntrust(@Path("url") String url,
                                                  @Body RequestBody body);

    /**
     * 更新车辆采购信息
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> updateProcureEntrust(@Path("url") String url,
                                                  @Body RequestBody body);

    /**
     * 车辆采购委托信息
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<ProcureEntrust>> getProcureEntrust(@Path("url") String url,
                                                               @Body RequestBody body);

    /**
     * 采购订单列表
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<ProcureOrderList>> getProcureOrderList(@Path("url") String url,
                                                                   @Body RequestBody body);

    /**
     * 采购订单详情
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<PurchaseOrderDetails>> getProcureOrder(@Path("url") String url,
                                                                   @Body RequestBody body);

    /**
     * 修改采购订单
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> upDateProcureOrder(@Path("url") String url,
                                                @Body RequestBody body);

    /**
     * 取消采购订单
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> cancleProcureOrder(@Path("url") String url,
                                                @Body RequestBody body);

    /**
     * 提交采购订单
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> updateProcureOrderSubmit(@Path("url") String url,
                                                      @Body RequestBody body);

    /**
     * 采购订单审核
     */
    @POST("{url}")
    Observable<BaseResponse> createProcureAudit(@Path("url") String url,
                                                @Body RequestBody body);

    /**
     * 获取采购订单审核信息
     */
    @POST("{url}")
    Observable<BaseResponse<ProcureAudit>> getProcureAudit(@Path("url") String url,
                                                           @Body RequestBody body);

    /**
     * 采购订单操作记录
     */
    @POST("{url}")
    Observable<BaseResponse<ProcureOrderOperaLog>> procureOrderOperateLog(@Path("url") String url,
                                                                          @Body RequestBody body);


    //--------------车辆保险信息--------------

    /**
     * 获取车辆保险信息
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<String>> getInsuranceReport(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取车辆保险报告详情
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<StageInsurance>> getInsuranceReportInfo(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取车辆保险跟踪历史记录
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<StageInsuranceHistory>> getInsuranceHistoryReport(
            @Path("url") String url,
            @Body RequestBody body
    );
    //--------------车辆维修信息------------------

    /**
     * 通过车辆id获取维护报告的历史信息
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<MaintenanceHistoryReport>> getMaintenanceHistoryReport(
            @Path("url") String url,
            @Body RequestBody body
    );
    //------------------------评估信息管理----------------------
    /**
     * 查询评估单
     */

    @POST("{url}")
    Observable<BaseResponse<EvaluateTicketList>> getEvaluateList(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 查询评估详情
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<EvaluateTicketDetail>> getEvaluateDetail(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 创建评估师跟踪记录
     */
    @POST("{url}")
    Observable<BaseResponse> createEvalFollowUp(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 验证是否可以新建跟踪记录
     */
    @POST("{url}")
    Observable<BaseResponse> createEvalFollowupCheck(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 评估跟踪记录列表
     */
    @POST("{url}")
    Observable<BaseResponse<List<EvaluateTicketDetailFollow>>> selectEvalFollowup(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 评估调度列表
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<List<EvaluateDispatchBean>>> selectEvalDispatchList(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 调取确认
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> evalDispatchConfirm(
            @Path("url") String url,
            @Body RequestBody body
    );


    //----------------------------上传--------------------
    @Multipart
    @POST("{url}")
    Observable<BaseResponse<String>> upLoadFile(@Path("url") String url, @Part("fileName") RequestBody description, @Part MultipartBody.Part file);

    @Multipart
    @POST("{url}")
    Observable<BaseResponse<String>> upLoadVINFile(@Path("url") String url, @Part("fileName") RequestBody description, @Part MultipartBody.Part file);

    /**
     * This is not an upload. It posts a plain RequestBody and parses the reply into
     * UpLoadVINFileBean. A caller that first sends a file through upLoadVINFile gets back a string
     * payload. Any follow-up request that refers to the uploaded file has to carry that string, or
     * something derived from it, inside the body it builds here. This interface does not connect
     * the two calls. The method name again starts with a capital letter and matches the bean name,
     * which Retrofit ignores.
     */
    @POST("{url}")
    Observable<BaseResponse<UpLoadVINFileBean>> UpLoadVINFileBean(@Path("url") String url,
                                                                 @Body RequestBody body);

    //------------------------费用----------------------
    /**
     * 创建费用
     */
    @POST("{url}")
    Observable<BaseResponse> createCarFee(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取车辆图片
     */
    @POST("{url}")
    Observable<BaseResponse<List<PhotoUrl>>> getCarPic(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 获取车辆照片
     */
    @POST("{url}")
    Observable<BaseResponse<CarPhotoUrl>> getPic(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 上传图片
     */
    @POST("{url}")
    Observable<BaseResponse> updateCarPhoto(
            @Path("url") String url,
            @Body RequestBody body
    );
    //跟踪

    /**
     * 库存管理获取车辆跟踪
     */
    @POST("{url}")
    Observable<BaseResponse<AuditOpera>> getAuditOpera(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取城市
     */
    @POST("{url}")
    Observable<BaseResponse<List<CityBean>>> getCity(@Path("url") String url,
                                                     @Body RequestBody body
    );
    /**
     * 获取省份
     */
    @POST("{url}")
    Observable<BaseResponse<List<ProvinceBean>>> getProvince(@Path("url") String url,
                                                             @Body RequestBody body
    );

    /**
     * 查询非邀价车价格
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SalePriceList>> getSalePriceOperaList(
            @Path("url") String url,
            @Body RequestBody body
    );


    /**
     * 邀价车卖车车辆出价
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SellPriceList>> getSalePriceList(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 提交租赁或融资申请
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createSaleOrderCheck(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取最新订单审核
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<NewestOrderAudit>> getNewestSaleOrderCheck(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 查询运营专员
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SaleConsultant>> selectSaler(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 记录客户到店
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createCustomerVisit(
            @Path("url") String url,
            @Body RequestBody body
    );

    //--------------- 卖车评估----------------
    /**
     * 创建评估卖车跟踪
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createSaleLeadsFollowup(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * Unlike most of the sale-leads calls that follow, this one has no doc comment, yet its shape
     * matches its neighbours: a string path, a caller-built body and a raw BaseResponse. Because
     * the reply type is raw, a caller cannot get a newly created lead's identifier back from this
     * signature as a typed value. If one is needed, it has to be read out of the wrapper's payload
     * by hand or fetched afterwards with selectSaleLeadsList.
     */
    @POST("{url}")
    Observable<BaseResponse> createSaleLeads(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取卖车评估单列表
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SealLeadsBean>> selectSaleLeadsList(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 修改卖车评估及调度
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> updateSaleLeads(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取卖车评估单详情
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SealLeaderDetail>> selectSaleLeadsDetail(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 获取卖车评估单跟踪记录
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SealLeaderFollow>> selectSaleLeadsFollowup(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 卖车评估调度
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<SealDispatchBean>> selectSaleLeadsDispatch(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 检查是否可以创建跟踪记录
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createSaleLeadsFollowupCheck(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 卖车评估调度
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> dispatchSaleLeads(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 提交评估单前检查
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse> createLeadsFollowupCheck(
            @Path("url") String url,
            @Body RequestBody body
    );
    //-------------------采购线索--------------------
    /**
     * 新建采购线索
     */
    @POST("{url}")
    Observable<BaseResponse> createProcurementLeader(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 获取采购线索列表
     */
    @POST("{url}")
    Observable<BaseResponse<ProcurementLeadsList>> getProcurementCluesList(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 获取采购线索详情
     */
    @POST("{url}")
    Observable<BaseResponse<ProcurementLeaderDetail>> getProcurementCluesDetail(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 获取采购线索跟踪记录
     */
    @POST("{url}")
    Observable<BaseResponse<ProcurementLeaderFollow>> getProcurementLeaderFollowUp(
            @Path("url") String url,
            @Body RequestBody body
    );

    /**
     * 更新采购跟踪记录
     */
    @POST("{url}")
    Observable<BaseResponse> updateProcurementLeader(
            @Path("url") String url,
            @Body RequestBody body
    );
    /*采购确定调度*/
    @POST("{url}")
    Observable<BaseResponse>  procurementLeadsDispatchConfirm (@Path("url") String url, @Body RequestBody body);
    /*采购获取调度*/
    @POST("{url}")
    Observable<BaseResponse<DispatchBean>>selectProcurementLeadsDispatch(@Path("url") String url, @Body RequestBody body);

    //    销售管理
    /*获取线索状态列表*/
    @POST("{url}")
    Observable<BaseResponse<List<LeadsConditionRetrofit>>> getLeadsConditionRetail (@Path("url") String url, @Body RequestBody body);
    /*获取全部跟进人*/
    @POST("{url}")
    Observable<BaseResponse<List<FollowUpUser>>> getFollowUpUser (@Path("url") String url, @Body RequestBody body);
    //线索条目数量
    @POST("{url}")
    Observable<BaseResponse<LeadsCondition> >getLeadsCondition (@Path("url") String url, @Body RequestBody body);
    /**
     * Returns the payload as List<LeadsConditionAllBean>, while the getLeadsCondition call just
     * above parses a single LeadsCondition bean. The two are not interchangeable even though both
     * take the same arguments, because the list form expects a JSON array in the data field. An
     * empty array yields an empty list. A single object in that field fails to convert and reaches
     * the subscriber through onError, so each caller must use the variant that matches the path it
     * sends.
     */
    @POST("{url}")
    Observable<BaseResponse<List<LeadsConditionAllBean>>> getLeadsConditionAll(@Path("url") String url, @Body RequestBody body);
    //销售调度列表
    @POST("{url}")
    Observable<BaseResponse<SelectSaleDispatchList>> selectSaleDispatchList(@Path("url") String url, @Body RequestBody body);
    //销售跟踪列表
    @POST("{url}")
    Observable<BaseResponse<SelectSaleFollowupList>> selectSaleFollowupList(@Path("url") String url, @Body RequestBody body);
    //员工未处理跟踪数
    @POST("{url}")
    Observable<BaseResponse<StaffNotProcess>> getSaleFollowUpNum(@Path("url") String url, @Body RequestBody body);

    // 金融编辑
    @POST("{url}")
    Observable<BaseResponse> updateFinanceCostApply(@Path("url") String url,
                                                    @Body RequestBody body);
    //根据ID获取此线索已创建的费用
    @POST("{url}")
    Observable<BaseResponse<FinanceCostApplyItems>> getFinanceCostApplyItems(@Path("url") String url,
                                                        @Body RequestBody body);

    //费用申请详情接口
    @POST("{url}")
    Observable<BaseResponse<FinanceCostApplyDetails>> getFinanceCostApply(@Path("url") String url,
                                                                          @Body RequestBody body);
    //获取费用申请历史列表
    @POST("{url}")
    Observable<BaseResponse<FinanceCostApplyHistory>> getFinanceCostApplyHistory(@Path("url") String url,
                                                                       @Body RequestBody body);
    //查询金融费用申请
    @POST("{url}")
    Observable<BaseResponse<FinanceCostApply>> getFinanceCostApplyList(@Path("url") String url,
                                                          @Body RequestBody body);

    //查询费用申请车辆列表
    @POST("{url}")
    Observable<BaseResponse<List<FinanceCostApplyCarList>>> getFinanceCostApplyCarList(@Path("url") String url,
                                             @Body RequestBody body);

    //创建费用申请
    @POST("{url}")
    Observable<BaseResponse> createFinanceCostApply(@Path("url") String url,
                                                    @Body RequestBody body);

    /*--------------------------------销售订单数据统计页面---------------------------------------------------*/

    /**
     * 获取车辆高意向生成到车的比率
     *
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<Double>> getTurnoverRate(@Path("url") String url,
                                                     @Body RequestBody body);

    /**
     * 获取车辆检测通过但未付款
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<Double>> getPayMoney(@Path("url") String url,
                                                 @Body RequestBody body);

    /**
     * 获取全部车辆利润
     */
    @POST("{url}")
    Observable<BaseResponse<AllCarProfitBean>> getAllCarProfit(@Path("url") String url,
                                                               @Body RequestBody body);

    /**
     * 获取库龄统计
     */
    @POST("{url}")
    Observable<BaseResponse<List<FinanceStorageAgeBean>>> getFinanceStorageAge(@Path("url") String url,
                                                                               @Body RequestBody body);

    /**
     * 获取采购统计信息
     */
    @POST("{url}")
    Observable<BaseResponse<ProcureInfoBean>> getProcureInfo(@Path("url") String url,
                                                             @Body RequestBody body);

    /**
     * 获取销售统计信息
     */
    @POST("{url}")
    Observable<BaseResponse<SaleInfoBean>> getSaleInfo(@Path("url") String url,
                                                       @Body RequestBody body);

    /**
     * 获取销售线索来源数量
     */
    @POST("{url}")
    Observable<BaseResponse<List<SaleLeadsSourceNumBean>>> getSaleLeadsSourceNum(@Path("url") String url,
                                                                                 @Body RequestBody body);

    /*--------------------------------销售成交率页面---------------------------------------------------*/

    /**
     * 查询品牌数量
     *
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<List<InventoryBrandNum>>> getInventoryBrandNum(@Path("url") String url,
                                                                           @Body RequestBody body);


    /**
     * 根据品牌查询车价格
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<RatePrice>> ratePrice(@Path("url") String url,
                                                  @Body RequestBody body);

    /**
     * 选择自己保险，先查下原单
     *
     * @param url
     * @param body
     * @return
     */
    @POST("{url}")
    Observable<BaseResponse<UsedSaleOrder>> getSaleOrderEntrustInfo(@Path("url") String url,
                                                                    @Body RequestBody body);

    /**
     * 修改销售订单委托信息
     */
    @POST("{url}")
    Observable<BaseResponse> updateSaleOrderEntrust(@Path("url") String url,
                                                    @Body RequestBody body);

    /**
     * 销售订单列表
     */
    @POST("{url}")
    Observable<BaseResponse<SaleOrderList>> getSaleOrderList(@Path("url") String url,
                                                             @Body RequestBody body);

    /**
     * 销售订单详情
     */
    @POST("{url}")
    Observable<BaseResponse<SaleOrderDetail>> getSaleOrderInfo(@Path("url") String url,
                                                               @Body RequestBody body);

    /**
     * 修改销售订单
     */
    @POST("{url}")
    Observable<BaseResponse> updateSaleOrder(@Path("url") String url,
                                             @Body RequestBody body);

    /**
     * 取消销售订单
     */
    @POST("{url}")
    Observable<BaseResponse> cancleSaleOrder(@Path("url") String url,
                                             @Body RequestBody body);

    /**
     * 销售订单经理审核
     */
    @POST("{url}")
    Observable<BaseResponse> updateSaleOrderManageCheck(@Path("url") String url,
                                                        @Body RequestBody body);

    /**
     * 销售订单集团审核
     */
    @POST("{url}")
    Observable<BaseResponse> updateSaleOrderCliqueCheck(@Path("url") String url,
                                                        @Body RequestBody body);

    /**
     * 添加销售订单费用
     */
    @POST("{url}")
    Observable<BaseResponse<List<SaleOrderFee>>> createSaleOrderFee(@Path("url") String url,
                                                                    @Body RequestBody body);

    /**
     * 删除销售订单费用
     */
    @POST("{url}")
    Observable<BaseResponse<List<SaleOrderFee>>> deleteSaleOrderFee(@Path("url") String url,
                                                                    @Body RequestBody body);

    /**
     * 特价销售详情
     */
    @POST("{url}")
    Observable<BaseResponse<SpecialSaleDetail>> getSpecialSales(@Path("url") String url,
                                                                @Body RequestBody body);

    /**
     * 特价销售申请信息
     */
    @POST("{url}")
    Observable<BaseResponse<SpecialSaleDetail>> getSpecialSalesApplyInfo(@Path("url") String url,
                                                                         @Body RequestBody body);

    /**
     * 特价销售经理审核
     */
    @POST("{url}")
    Observable<BaseResponse> updateSpecialSalesByManager(@Path("url") String url,
                                                         @Body RequestBody body);

    /**
     * 特价销售集团审核
     */
    @POST("{url}")
    Observable<BaseResponse> updateSpecialSalesByGroup(@Path("url") String url,
                                                       @Body RequestBody body);

    //新增档案查询接口
    /**
     * 根据姓名或手机号查询客户信息
     */
    @POST("{url}")
    Observable<BaseResponse<CustomerManagement>> getUserInfoList(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 查询车辆信息
     */
    @POST("{url}")
    Observable<BaseResponse<CarMessageBean>> getCarMessage(
            @Path("url") String url,
            @Body RequestBody body
    );
    /**
     * 查询订单操作记录
     */
    @POST("{url}")
    Observable<BaseResponse<SaleOrderHistory>> getSaleOrderOperateList(
            @Path("url") String url,
            @Body RequestBody body
    );
}
