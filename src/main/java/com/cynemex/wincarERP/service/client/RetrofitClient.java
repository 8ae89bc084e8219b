/*
 * Builds an OkHttp client and a Retrofit instance for the app's JSON API, and exposes one wrapper
 * method per server operation. Each wrapper runs the matching BaseApiService call off the main
 * thread and ties it to an Activity or Fragment lifecycle. A caller first gets an instance through
 * a getInstance overload, which records the Context and runs the shared constructor that assembles
 * interceptors, the 10 MB disk cache, timeouts and the Gson and RxJava2 adapters. The caller must
 * then call createBaseApi, which asks Retrofit for a BaseApiService proxy that every wrapper calls
 * through. The Context, the Retrofit instance, the OkHttp builder and the disk cache are static,
 * so every instance shares them, and the most recent construction decides which Retrofit create
 * uses.
 */
package com.cynemex.wincarERP.service.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.service.api.BaseApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each instance holds only its own BaseApiService proxy and a cache reference; everything else it
 * relies on lives in static fields shared with every other instance. Building a second client
 * therefore changes the Retrofit that the first instance's create would use afterwards.
 */
public class RetrofitClient<T> {
    /**
     * 缓存目录
     */
    private File httpCacheDirectory;
    /**
     * Proxy set by createBaseApi. It stays null until that call, and each request wrapper below
     * calls through it, so calling a wrapper first ends in a NullPointerException.
     */
    private BaseApiService apiService;
    /**
     * Last non-null Context passed to any getInstance overload. The constructor reads this field,
     * not its own argument, to find the cache directory, so some call must have supplied a
     * non-null Context before a client can be built.
     */
    private static Context mContext;
    private static final int DEFAULT_TIMEOUT = 60; //超时时间60秒
    /**
     * Replaced by every constructor run. create reads it at call time, so createBaseApi on an
     * older instance returns a proxy bound to whichever base URL and client were built last.
     */
    private static Retrofit retrofit;
    /**
     * Replaced in each constructor; the client handed to Retrofit is built from it once per
     * construction, after the optional progress interceptor has been added.
     */
    private static OkHttpClient.Builder okHttpClient;
    /**
     * Points at sharedCache once that exists. It stays null if creating the cache threw, and
     * OkHttp then runs without a response cache.
     */
    private Cache cache = null;
    /**
     * One Cache for the whole process, shared by every instance, so only one cache owns the
     * app_cache directory.
     */
    private static Cache sharedCache;

    /**
     * Builds a brand-new client on the default base URL on every call; nothing but the static
     * state is reused. A null context leaves the previously stored one in place.
     */
    public static RetrofitClient getInstance(Context context) {

        if (context != null) {
            mContext = context;
        }
        return new RetrofitClient(context);
    }

    /**
     * Same as the one-argument factory but with a caller-chosen base URL; a null or empty url
     * falls back to the default inside the constructor.
     */
    public static RetrofitClient getInstance(Context context, String url) {
        if (context != null) {
            mContext = context;
        }
        return new RetrofitClient(context, url);
    }
    /**
     * Full factory: the headers map goes to BaseInterceptor, and a non-null listener adds the
     * upload-progress interceptor.
     */
    public static RetrofitClient getInstance(Context context, String url, Map<String, String> headers, ProgressRequestListener progressRequestListener) {
        if (context != null) {
            mContext = context;
        }
        return new RetrofitClient(context, url, headers, progressRequestListener);
    }
    /**
     * Custom base URL with progress reporting but no extra headers; the headers slot is filled
     * with null.
     */
    public static RetrofitClient getInstance(Context context, String url, ProgressRequestListener progressRequestListener){
        if (context != null) {
            mContext = context;
        }
        return new RetrofitClient(context, url, progressRequestListener);
    }

    /**
     * 无参构造
     */
    private RetrofitClient() {
    }

    /**
     * Default base URL, with no headers and no progress listener.
     */
    private RetrofitClient(Context context) {
        this(context, Globals.mBaseUrl, null, null);
    }

    /**
     * Forwards with null headers and a null listener.
     */
    private RetrofitClient(Context context, String url) {
        this(context, url, null, null);
    }

    /**
     * Delegates with the map in the headers position and no listener.
     */
    private RetrofitClient(Context context, String url, Map<String, String> params) {
        this(context, url, params, null);
    }

    /**
     * Forwards with null headers; only the listener is set.
     */
    private RetrofitClient(Context context, String url, ProgressRequestListener progressRequestListener){
        this(context, url, null, progressRequestListener);
    }

    /**
     * 有参构造
     *
     * @param context 上下文
     * @param url     RUL
     * @param headers 配置
     */
    private RetrofitClient(Context context, String url, Map<String, String> headers, ProgressRequestListener progressRequestListener) {


        // TextUtils.isEmpty is true for both null and the empty string, so either one selects the
        // default base URL. Retrofit's baseUrl, called at the end of this constructor, throws if
        // the URL's path does not end with a slash, so whatever arrives here must keep that form.
        // The constructor ends by building a Retrofit from okHttpClient with Gson conversion and
        // the RxJava2 call adapter, and stores it in the static field, replacing any earlier one.
        if (TextUtils.isEmpty(url)) {
            url = Globals.mBaseUrl;//url不能为空
        }

        // The field is always null on a fresh instance, so this always resolves app_cache under
        // the cache directory of the static mContext. If mContext is still null here, the call
        // throws before any client is built.
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(mContext.getCacheDir(), "app_cache");
        }

        // The Cache is created at most once per process. The lock on the class object stops two
        // threads that build clients at the same time from each creating a Cache on the same
        // directory.
        try {
            synchronized (RetrofitClient.class) {
                // Only the first constructor run gets here; later runs find the field set and skip
                // creation. The size 10 * 1024 * 1024 is 10,485,760 bytes, the limit OkHttp trims
                // the directory back to.
                if (sharedCache == null) {
                    //设置缓存 10M
                    sharedCache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                }
            }
            // Every instance ends up holding the same Cache object.
            cache = sharedCache;
        } catch (Exception e) {
            // A failure is only logged. cache stays null, and OkHttpClient.Builder.cache accepts
            // null, so the client is still built, just without disk caching.
            Log.e("OKHttp", "Could not create http cache", e);
        }

        //创建okhttp
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))//日志拦截器（只打印请求行与响应状态）
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CaheInterceptor(context))
                .addNetworkInterceptor(new CaheInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // The builder set just above has BASIC logging as a network interceptor, which prints each
        // request line and the response code, size and time. BaseInterceptor and then
        // CaheInterceptor are application interceptors and run in that order. CaheInterceptor is
        // also added at the network level, so it sees each real network exchange as well as the
        // logical call. CaheInterceptor gets the constructor's own context argument, which can be
        // null even when mContext is set. Connect, read and write each get their own 60 second
        // limit.
        if (progressRequestListener != null){
            // Added last, so on the way out this interceptor runs after BaseInterceptor and
            // CaheInterceptor and sees the request they produced. Without a listener it is never
            // added, and request bodies go out unwrapped.
            okHttpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The request as handed on by the earlier application interceptors.
                    Request original = chain.request();
                    // Rebuilds the request with the same method and a ProgressRequestBody wrapping
                    // the original body, so the listener is fed while OkHttp writes the body. The
                    // URL and headers carry over through newBuilder.
                    Request request = original.newBuilder()
                            .method(original.method(), new ProgressRequestBody(original.body(), progressRequestListener))
                            .build();
                    // Passes the rebuilt request down the chain and returns the response
                    // unchanged; only the outgoing body is wrapped.
                    return chain.proceed(request);
                }
            });
        }

        /*
         * 创建retrofit对象
          */
        //<新建>Retrofit 2.0开始+的版本，Gson需要自己加入依赖
        retrofit = new Retrofit.Builder()
                .client(okHttpClient.build())//设置okhttp
                .addConverterFactory(GsonConverterFactory.create())//设置数据解析器   支持Gson 下面依赖
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持Rxjava2
                .baseUrl(url)
                .build();
    }


    /**
     * 接送流转化
     */
    public static ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        // Raw-typed so that one static instance fits any Observable element type. Every wrapper
        // composes it before the lifecycle binding.
        @Override
        public ObservableSource apply(Observable upstream) {
            // subscribeOn(io) makes the Retrofit call execute on an io thread when the Observer
            // subscribes. unsubscribeOn(io) keeps disposal, and the call cancellation it triggers,
            // off the main thread. observeOn(mainThread) delivers onNext, onError and onComplete
            // on the Android main thread, so Observers may touch views directly.
            return upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };



    /**
     * 登录
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void login(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // The pattern every wrapper follows: apiService.login returns a cold Observable, so
        // nothing is sent until subscribe. The scheduler transformer comes first and the lifecycle
        // binding second, so the binding sits after the main-thread hop and ends the stream when
        // the Activity emits DESTROY, disposing the request if it is still running. The caller's
        // Observer gets the result or the error; this method returns nothing and keeps no handle
        // to the subscription.
        apiService.login(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取验证吗
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void getVerification(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Sends jsonStr to url through getVerification. Each call subscribes anew, so calling
        // twice sends two requests; nothing here throttles repeats.
        apiService.getVerification(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 密码重置
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void retrieve(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // apiService.retrieve gets the body exactly as given; no field is checked or added here.
        // Any failure in the call or in the Gson conversion reaches the Observer's onError on the
        // main thread.
        apiService.retrieve(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }




    /**
     * 获取车辆品牌
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void getCarBrands(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // url and jsonStr pass unchanged to getCarBrands. The element type comes from
        // BaseApiService's declaration, and the supplied Observer<?> must accept it.
        apiService.getCarBrands(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取车辆类型
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void getCarType(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Same flow as getCarBrands, but through getCarType; the stream ends at Activity DESTROY.
        apiService.getCarType(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取车辆车型
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void getCarModel(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCarModel and subscribes the Observer. Disposal on DESTROY also cancels the
        // underlying HTTP call through the RxJava2 adapter.
        apiService.getCarModel(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 获取公司部门信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void getDivision(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity-bound version of the getDivision call; getDivisionFragment below hits the same
        // endpoint with a fragment lifecycle.
        apiService.getDivision(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取经销商信息
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void getDealer(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity-bound call to getDealer; getDealerFragment shares the endpoint but stops at the
        // fragment's DESTROY_VIEW.
        apiService.getDealer(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * Fragment counterpart of getDivision: same endpoint and body, but the stream ends at
     * FragmentEvent.DESTROY_VIEW, so results stop once the view is torn down, even if the fragment
     * instance survives.
     */
    public void getDivisionFragment(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getDivision(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 获取消息列表
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void SelectNewsList(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound; the binding fires on DESTROY_VIEW, so a list request started before the
        // view is destroyed never delivers into the old views.
        apiService.SelectNewsList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 标记已读
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void CheckNewsToRead(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Also fragment-bound at DESTROY_VIEW. If the view goes away first, the request is
        // disposed, and whether the server already applied it is unknown to the Observer.
        apiService.CheckNewsToRead(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getDealer, ending at DESTROY_VIEW rather than Activity DESTROY.
     */
    public void getDealerFragment(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getDealer(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Passes url and jsonStr to getEvaluation and ties the stream to Activity DESTROY.
     */
    public void getEvaluation(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getEvaluation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Same shape through getProvide; results arrive on the main thread.
     */
    public void getProvide(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getProvide(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取用户信息
     *
     * @param url       接口
     * @param jsonStr   参数
     * @param subscribe 回调
     */
    public void employeeBaseInfo(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of the employeeBaseInfo call; employeeBaseInfoFrag below reuses the
        // endpoint for fragments.
        apiService.employeeBaseInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Binds to FragmentEvent.DESTROY rather than DESTROY_VIEW, so the request keeps running while
     * the fragment is on the back stack without a view, and its Observer can be called then.
     */
    public void employeeBaseInfoFrag(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.employeeBaseInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改密码
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void changePassword(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Hands the body to changePassword unchanged; any encoding of the password fields happens
        // in the caller before the RequestBody is built.
        apiService.changePassword(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 设置车辆成交方式
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAllowedAuctionList(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getAllowedAuctionList; the stream is cut at Activity DESTROY, and the Observer
        // then gets no further callbacks for this request.
        apiService.getAllowedAuctionList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 收款方式
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCarRebateType(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectCarRebateType with the given body and url, delivering on the main thread.
        apiService.selectCarRebateType(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 提交调整零售审批列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     */
    public void createInventorySaleModeAudit(String url, RequestBody jsonStr, Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Submits through createInventorySaleModeAudit. Disposal at DESTROY can leave the Observer
        // without an answer even if the server processed the request.
        apiService.createInventorySaleModeAudit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 获取待跟单数量
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleFollowUpNum(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound at DESTROY_VIEW; used where a count is fetched for a view that may be
        // rebuilt.
        apiService.getSaleFollowUpNum(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 获取销售订单委托信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleOrderEntrustInfo(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSaleOrderEntrustInfo, bound to Activity DESTROY.
        apiService.getSaleOrderEntrustInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改订单委托状态
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSaleOrderEntrust(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSaleOrderEntrust. The body is not inspected here, so an empty RequestBody is
        // sent as is.
        apiService.updateSaleOrderEntrust(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 取消销售订单
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancleSaleOrder(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls apiService.cancleSaleOrder; the wrapper name and the service method name match.
        apiService.cancleSaleOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取最新的订单审核信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getNewestSaleOrderCheck(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getNewestSaleOrderCheck and tears down with the Activity.
        apiService.getNewestSaleOrderCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取订单成功，审核操作历史记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAuditOpera(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getAuditOpera; the io subscription means the request starts on a background thread
        // as soon as this method returns from subscribe.
        apiService.getAuditOpera(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建成交申请
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSaleOrderCheck(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSaleOrderCheck; the Observer sees Gson-decoded results on the main thread.
        apiService.createSaleOrderCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 主管审核申请
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSaleOrderManageCheck(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSaleOrderManageCheck with the same Activity DESTROY binding.
        apiService.updateSaleOrderManageCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 集团审核申请
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSaleOrderCliqueCheck(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSaleOrderCliqueCheck; structurally identical to the manager-level call
        // above, differing only in the service method.
        apiService.updateSaleOrderCliqueCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查看卖车审核操作记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleOrderOperateList(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSaleOrderOperateList, bound to Activity DESTROY.
        apiService.getSaleOrderOperateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取可参加竞拍列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getJoinAuctionList(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getJoinAuctionList; each call is an independent request with its own subscription.
        apiService.getJoinAuctionList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取已参加竞拍列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getHasAuctionList(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getHasAuctionList with Activity DESTROY binding.
        apiService.getHasAuctionList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取车辆是否已入库
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCheckVinCar(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of the getCheckVinCar call; getCheckVinCarFragment reuses it with
        // FragmentEvent.DESTROY.
        apiService.getCheckVinCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取车辆信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCarMessage(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCarMessage; url may be relative to the base URL, depending on how
        // BaseApiService declares it.
        apiService.getCarMessage(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 新车评价
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createEvaluate(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // The wrapper is named createEvaluate but calls apiService.createEvaluater; keep the two
        // names in step when renaming either.
        apiService.createEvaluater(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 评估跟谁
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createFollow(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createFollow, bound to Activity DESTROY.
        apiService.createFollow(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查看岗位
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getPost(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of the getPost call; getPostFragment reuses the endpoint at
        // DESTROY_VIEW.
        apiService.getPost(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建新车维护项目
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createCarPreparation(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createCarPreparation; the body reaches the service method exactly as passed.
        apiService.createCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建修改调整零售价格
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createInventorySaleModeChange(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createInventorySaleModeChange, delivering on the main thread and ending at
        // DESTROY.
        apiService.createInventorySaleModeChange(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 详情 收款账户与支付账户 收款方式与金额
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void carRebateDetail(String url, RequestBody jsonStr,
                                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls carRebateDetail with the caller's url and body.
        apiService.carRebateDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取销售订单列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleOrderList(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version; getSaleOrderFragmentList below calls the same getSaleOrderList
        // endpoint.
        apiService.getSaleOrderList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getSaleOrderList, cut at DESTROY_VIEW.
     */
    public void getSaleOrderFragmentList(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getSaleOrderList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getPost; the binding fires when the fragment's view is destroyed.
     */
    public void getPostFragment(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getPost(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 获取线索来源
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getLeadsCondition(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getLeadsCondition; getLeadsConditionAll and getLeadsConditionRetail further down
        // are separate service methods with the same wrapper shape.
        apiService.getLeadsCondition(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建竞拍
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createAuctionCar(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createAuctionCar with Activity DESTROY binding.
        apiService.createAuctionCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取竞拍车辆图片
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCarPic(String url, RequestBody jsonStr,
                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCarPic; image bytes, if any, are fetched separately by the caller from whatever
        // this response contains.
        apiService.getCarPic(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取获取竞拍过程的命令和操作
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAuctingManualOpera(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getAuctingManualOpera, bound to Activity DESTROY.
        apiService.getAuctingManualOpera(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取当前竞拍最高价
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getHighestBid(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getHighestBid. A caller that polls must call again each time, since every call is
        // a single request.
        apiService.getHighestBid(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取车辆轮询信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void GetSimpleAuctionCar(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls GetSimpleAuctionCar; each invocation adds a new subscription, and all of them end
        // at Activity DESTROY.
        apiService.GetSimpleAuctionCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建竞拍价格
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void CreateAuctionBidPrice(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls CreateAuctionBidPrice; the bid body is forwarded untouched.
        apiService.CreateAuctionBidPrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取个人竞拍价格
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void GetAuctionUserPrice(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls GetAuctionUserPrice with Activity DESTROY binding.
        apiService.GetAuctionUserPrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 个人竞拍价格
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void CreateAuctionUserPrice(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls CreateAuctionUserPrice, delivering on the main thread.
        apiService.CreateAuctionUserPrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取竞拍车辆详情
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void GetDetailAuctionCar(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls GetDetailAuctionCar, bound to the Activity lifecycle.
        apiService.GetDetailAuctionCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 主管审核修改维修项目
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void checkManagerCarPreparation(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls checkManagerCarPreparation; it differs from the next wrapper only in the service
        // method.
        apiService.checkManagerCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 总经理审核修改维修项目
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void checkGeneralManagerCarPreparation(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls checkGeneralManagerCarPreparation with the same binding as the manager-level call.
        apiService.checkGeneralManagerCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls confirmCarPreparation, bound to Activity DESTROY.
     */
    public void confirmCarPreparation(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.confirmCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建销售订单费用
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSaleOrderFee(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSaleOrderFee; the fee data travels in jsonStr.
        apiService.createSaleOrderFee(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 删除销售订单费用
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void deleteSaleOrderFee(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls deleteSaleOrderFee with the caller's url and body.
        apiService.deleteSaleOrderFee(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 入库审核
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarIn(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarIn, delivering on the main thread and ending at DESTROY.
        apiService.updateInventoryCarIn(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取是否选择中拍车辆列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAuctionToTransfer(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getAuctionToTransfer with Activity DESTROY binding.
        apiService.getAuctionToTransfer(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 新车认证、取消认证
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarCertification(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarCertification; cancellation goes through the separate
        // cancelInventoryCarCertification wrapper.
        apiService.updateInventoryCarCertification(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取收款列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCarRebateList(String url, RequestBody jsonStr,
                                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of the selectCarRebateList call; selectCarRebateFragmentList reuses the
        // endpoint.
        apiService.selectCarRebateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * Bound to FragmentEvent.DESTROY, not DESTROY_VIEW, so the Observer may still be called after
     * the fragment's view is gone.
     */
    public void selectCarRebateFragmentList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.selectCarRebateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 获取验车图片
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getPic(String url, RequestBody jsonStr,
                                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getPic with Activity DESTROY binding.
        apiService.getPic(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 车辆借款审核
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarLendCheck(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarLendCheck; the body goes through unchanged.
        apiService.updateInventoryCarLendCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 收款主管审核
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void checkManagerCarRebate(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls checkManagerCarRebate, bound to the Activity lifecycle.
        apiService.checkManagerCarRebate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 收款总经理审核
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void checkGeneralManagerCarRebate(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls checkGeneralManagerCarRebate, identical in flow to the manager-level wrapper.
        apiService.checkGeneralManagerCarRebate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 取消车辆认证
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelInventoryCarCertification(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelInventoryCarCertification with Activity DESTROY binding.
        apiService.cancelInventoryCarCertification(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls selectOutsideAuctionList, delivering on the main thread.
     */
    public void  selectOutsideAuctionList(String url, RequestBody jsonStr,
                                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.selectOutsideAuctionList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls selectAuctionCarOutside with the caller's url and body.
     */
    public void  selectAuctionCarOutside(String url, RequestBody jsonStr,
                                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.selectAuctionCarOutside(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls updateCarPhoto with a JSON body only; file uploads go through updatePhoto, which adds
     * a multipart part.
     */
    public void  updateCarPhoto(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.updateCarPhoto(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls cancleAuctionCarOutside, bound to Activity DESTROY.
     */
    public void  cancleAuctionCarOutside(String url, RequestBody jsonStr,
                                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.cancleAuctionCarOutside(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls createAuctionCarSaleOrder, ending at DESTROY.
     */
    public void  createAuctionCarSaleOrder(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.createAuctionCarSaleOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls selectAuctionBidDetailOutside with Activity DESTROY binding.
     */
    public void  selectAuctionBidDetailOutside(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.selectAuctionBidDetailOutside(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls selectYcwSiteInfo; the body is forwarded as is.
     */
    public void  selectYcwSiteInfo(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.selectYcwSiteInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * Calls createAuctionCarOutside, delivering on the main thread.
     */
    public void  createAuctionCarOutside(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.createAuctionCarOutside(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls selectInventoryCarFeeDetail, bound to the Activity lifecycle.
     */
    public void  selectInventoryCarFeeDetail(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.selectInventoryCarFeeDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 厂家认证
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryFactoryCertification(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryFactoryCertification; the matching cancel wrapper follows.
        apiService.updateInventoryFactoryCertification(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 取消厂家认证
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelInventoryFactoryCertification(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelInventoryFactoryCertification with Activity DESTROY binding.
        apiService.cancelInventoryFactoryCertification(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 车辆共享
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void vehicleSharing(String url, RequestBody jsonStr,
                                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls vehicleSharing with the caller's url and body.
        apiService.vehicleSharing(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改销售订单
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSaleOrder(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSaleOrder, ending at Activity DESTROY.
        apiService.updateSaleOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 出库
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarOut(String url, RequestBody jsonStr,
                                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarOut; the body is not checked here.
        apiService.updateInventoryCarOut(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * Calls getLeadsConditionAll, a separate service method from getLeadsCondition with the same
     * wrapper shape.
     */
    public void getLeadsConditionAll(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getLeadsConditionAll(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取可跟单的人员，销售顾问线索分配，销售顾问卖车列表过滤使用
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFollowUpUser(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFollowUpUser, bound to Activity DESTROY.
        apiService.getFollowUpUser(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls getLeadsConditionRetail, another variant of the leads-condition lookup.
     */
    public void getLeadsConditionRetail(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getLeadsConditionRetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取完成巡检 弹车巡检
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void completeCarCheck(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls completeCarCheck with Activity DESTROY binding.
        apiService.completeCarCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 上传拍照结果 弹车巡检
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void finishAuctionCarCheck(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls finishAuctionCarCheck; the photo results are referenced in jsonStr, not sent as
        // multipart here.
        apiService.finishAuctionCarCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 采购查询
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcurementCluesList(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of getProcurementCluesList; the fragment variant is further down.
        apiService.getProcurementCluesList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 功能权限
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getEmployeeOrganOpera(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of getEmployeeOrganOpera; getEmployeeOrganOperaFragment reuses it.
        apiService.getEmployeeOrganOpera(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }



    /**
     * 分页查询申请单列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceCostApplyList(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFinanceCostApplyList, bound to Activity DESTROY.
        apiService.getFinanceCostApplyList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取费用申请主表-有详情信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceCostApply(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFinanceCostApply with the caller's url and body.
        apiService.getFinanceCostApply(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取审批执行人
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceCostApplyHistory(String url, RequestBody jsonStr,
                                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFinanceCostApplyHistory, delivering on the main thread.
        apiService.getFinanceCostApplyHistory(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 审核操作
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateFinanceCostApply(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateFinanceCostApply; disposal at DESTROY can drop the reply even if the server
        // acted.
        apiService.updateFinanceCostApply(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }



    /**
     * Bound to FragmentEvent.DESTROY, so the request can finish and call back while the fragment
     * has no view.
     */
    public void getEmployeeOrganOperaFragment(String url, RequestBody jsonStr,
                                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getEmployeeOrganOpera(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getProcurementCluesList, ending at DESTROY_VIEW.
     */
    public void getProcurementCluesFragmentList(String url, RequestBody jsonStr,
                                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getProcurementCluesList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAllInventoryStatusInNum(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound at DESTROY_VIEW; this and the next six wrappers share the same shape,
        // each calling its own service method.
        apiService.getAllInventoryStatusInNum(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleLeadsSourceNum(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getSaleLeadsSourceNum, ending at the fragment's DESTROY_VIEW.
        apiService.getSaleLeadsSourceNum(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcureInfo(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getProcureInfo with fragment DESTROY_VIEW binding.
        apiService.getProcureInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getTurnoverRate(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getTurnoverRate; the value is computed server-side and only delivered here.
        apiService.getTurnoverRate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInventoryBrandNum(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getInventoryBrandNum, bound to DESTROY_VIEW.
        apiService.getInventoryBrandNum(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceStorageAge(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getFinanceStorageAge, delivering on the main thread.
        apiService.getFinanceStorageAge(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 工作首页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAllCarProfit(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getAllCarProfit with fragment DESTROY_VIEW binding.
        apiService.getAllCarProfit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 获取可支付金额
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getPayMoney(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getPayMoney, bound to the fragment's view lifecycle.
        apiService.getPayMoney(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * 获取其他信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSaleInfo(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Calls getSaleInfo, ending at DESTROY_VIEW.
        apiService.getSaleInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * Activity version of the getSaleList call.
     */
    public void getSaleList(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getSaleList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getSaleList, ending at DESTROY_VIEW.
     */
    public void getSaleFragmentList(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getSaleList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 我的共享车库列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectInventorySharedList(String url, RequestBody jsonStr,
                                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectInventorySharedList with Activity DESTROY binding.
        apiService.selectInventorySharedList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 采购订单列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcureOrderList(String url, RequestBody jsonStr,
                                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of getProcureOrderList.
        apiService.getProcureOrderList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getProcureOrderList at DESTROY_VIEW.
     */
    public void getProcureOrderFragmentList(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getProcureOrderList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Calls getSaleCar, bound to Activity DESTROY.
     */
    public void getSaleCar(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getSaleCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 分页查询申请单车辆列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceCostApplyCarList(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFinanceCostApplyCarList with the caller's paging fields inside jsonStr.
        apiService.getFinanceCostApplyCarList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 费用核算信息列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getFinanceCostApplyItems(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getFinanceCostApplyItems, ending at Activity DESTROY.
        apiService.getFinanceCostApplyItems(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建一条申请单主表-无详情信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createFinanceCostApply(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createFinanceCostApply, delivering on the main thread.
        apiService.createFinanceCostApply(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 美车汇车辆保养报告分页
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getMaintenanceReport(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getMaintenanceReport with Activity DESTROY binding.
        apiService.getMaintenanceReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 美车汇保养-报告信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getMaintenanceReportInfo(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getMaintenanceReportInfo with the caller's url and body.
        apiService.getMaintenanceReportInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 汽车安报信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInsuranceReportInfo(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInsuranceReportInfo, bound to the Activity lifecycle.
        apiService.getInsuranceReportInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 单个车辆保险报告信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInsuranceReport(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInsuranceReport, ending at DESTROY.
        apiService.getInsuranceReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment-bound at DESTROY_VIEW; calls getMaintenanceHistoryReport.
     */
    public void getMaintenanceHistoryReport(String url, RequestBody jsonStr,
                                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getMaintenanceHistoryReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * Fragment-bound at DESTROY_VIEW; calls getInsuranceHistoryReport.
     */
    public void getInsuranceHistoryReport(String url, RequestBody jsonStr,
                                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getInsuranceHistoryReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 查询采购订单
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcureOrder(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcureOrder with Activity DESTROY binding.
        apiService.getProcureOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 采购定价
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcurePrice(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcurePrice; the body is forwarded unchanged.
        apiService.getProcurePrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 费率
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void ratePrice(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls ratePrice, bound to Activity DESTROY.
        apiService.ratePrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改采购定价
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateProcurePrice(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateProcurePrice, delivering on the main thread.
        apiService.updateProcurePrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * Calls getSaleOrderInfo with Activity DESTROY binding.
     */
    public void getSaleOrderInfo(String url, RequestBody jsonStr,
                                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getSaleOrderInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls getProcurePriceOperaList, ending at DESTROY.
     */
    public void getProcurePriceOperaList(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getProcurePriceOperaList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 修改采购订单
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void upDateProcureOrder(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls upDateProcureOrder; the unusual capitalisation matches the service method.
        apiService.upDateProcureOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取采购线索详情
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcurementCluesDetail(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcurementCluesDetail with the caller's url and body.
        apiService.getProcurementCluesDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取在岗的销售人员
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSale(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSale, bound to Activity DESTROY.
        apiService.getSale(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建采购员主管线索分配
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createProcurementLeader(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createProcurementLeader; updateProcurementLeader below has the same shape.
        apiService.createProcurementLeader(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 修改采购员主管线索分配
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateProcurementLeader(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateProcurementLeader with Activity DESTROY binding.
        apiService.updateProcurementLeader(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建销售线索
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSale(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSale, delivering on the main thread.
        apiService.createSale(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询采购员主管线索跟进信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcurementLeaderFollowUp(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcurementLeaderFollowUp, bound to the Activity lifecycle.
        apiService.getProcurementLeaderFollowUp(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 查询跟进信息列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleFollowupList(String url, RequestBody jsonStr,
                                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaleFollowupList, ending at DESTROY.
        apiService.selectSaleFollowupList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 线索调度分配历史
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectProcurementLeadsDispatch(String url, RequestBody jsonStr,
                                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectProcurementLeadsDispatch with Activity DESTROY binding.
        apiService.selectProcurementLeadsDispatch(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 采购线索确认接收
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void procurementLeadsDispatchConfirm(String url, RequestBody jsonStr,
                                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls procurementLeadsDispatchConfirm; the body is forwarded untouched.
        apiService.procurementLeadsDispatchConfirm(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 定价费用获取在岗人员
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getOrganEmployee(String url, RequestBody jsonStr,
                                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getOrganEmployee, bound to Activity DESTROY.
        apiService.getOrganEmployee(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 调整零售价格记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSalePriceOperaList(String url, RequestBody jsonStr,
                                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSalePriceOperaList with the caller's url and body.
        apiService.getSalePriceOperaList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改维修项目操作记录
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCarPreparationOpera(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectCarPreparationOpera, delivering on the main thread.
        apiService.selectCarPreparationOpera(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 小程序详情
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectInventoryCarTransferPublicDetail(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectInventoryCarTransferPublicDetail with Activity DESTROY binding.
        apiService.selectInventoryCarTransferPublicDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 小程序审批
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void UpdateInventoryCarTransferPublicCheck(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls UpdateInventoryCarTransferPublicCheck, bound to the Activity lifecycle.
        apiService.UpdateInventoryCarTransferPublicCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 线索跟进确定
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createLeadsFollowupCheck(String url, RequestBody jsonStr,
                                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createLeadsFollowupCheck, ending at DESTROY.
        apiService.createLeadsFollowupCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询字典
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getErpDictionary(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getErpDictionary; any caching of the result comes from the OkHttp cache and
        // CaheInterceptor, not from this wrapper.
        apiService.getErpDictionary(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     *  评估历史
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getEvaluateList(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of getEvaluateList.
        apiService.getEvaluateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getEvaluateList at DESTROY_VIEW.
     */
    public void getEvaluateFragmentList(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getEvaluateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }


    /**
     * 新建共享信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createInventoryCarTransferPublicDetail(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createInventoryCarTransferPublicDetail with Activity DESTROY binding.
        apiService.createInventoryCarTransferPublicDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 取消共享信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelInventoryCarTransferPublic(String url, RequestBody jsonStr,
                                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelInventoryCarTransferPublic, bound to Activity DESTROY.
        apiService.cancelInventoryCarTransferPublic(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 删除维修项目
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelCarPreparation(String url, RequestBody jsonStr,
                                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelCarPreparation with the caller's url and body.
        apiService.cancelCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 分享车辆ERP端删除
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarTransferPublicOutLibrary(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarTransferPublicOutLibrary; the InLibrary counterpart is further
        // down.
        apiService.updateInventoryCarTransferPublicOutLibrary(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 查询车辆关联信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInventoryLinkedNumbers(String url, RequestBody jsonStr,
                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInventoryLinkedNumbers, delivering on the main thread.
        apiService.getInventoryLinkedNumbers(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }



    /**
     * 分享车辆到共享车库
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateInventoryCarTransferPublicInLibrary(String url, RequestBody jsonStr,
                                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateInventoryCarTransferPublicInLibrary with Activity DESTROY binding.
        apiService.updateInventoryCarTransferPublicInLibrary(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 审批记录
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSpecialSales(String url, RequestBody jsonStr,
                                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSpecialSales, bound to Activity DESTROY.
        apiService.getSpecialSales(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 零售信息审核（电商主管）
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSpecialSalesByManager(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSpecialSalesByManager; the group-level call below differs only in the
        // service method.
        apiService.updateSpecialSalesByManager(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 零售信息审核（电商总经理）
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSpecialSalesByGroup(String url, RequestBody jsonStr,
                                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSpecialSalesByGroup with the same binding.
        apiService.updateSpecialSalesByGroup(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 车辆借款审核记录
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectInventoryCarLendDetail(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectInventoryCarLendDetail, ending at DESTROY.
        apiService.selectInventoryCarLendDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 车辆信息详情
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectInventoryDetail(String url, RequestBody jsonStr,
                                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectInventoryDetail with the caller's url and body.
        apiService.selectInventoryDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 修改维修项目
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateCarPreparation(String url, RequestBody jsonStr,
                                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateCarPreparation, bound to the Activity lifecycle.
        apiService.updateCarPreparation(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建车辆费用
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createCarFee(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createCarFee, delivering on the main thread.
        apiService.createCarFee(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 选择传递车辆
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCreateInventoryCarTransferPublicDetail(String url, RequestBody jsonStr,
                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectCreateInventoryCarTransferPublicDetail with Activity DESTROY binding.
        apiService.selectCreateInventoryCarTransferPublicDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 取消车辆借款
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelInventoryCarLend(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelInventoryCarLend, bound to Activity DESTROY.
        apiService.cancelInventoryCarLend(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取电商审批信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSpecialSalesApplyInfo(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSpecialSalesApplyInfo with the caller's url and body.
        apiService.getSpecialSalesApplyInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 调整零售记录获取
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInventorySaleModeChangeInfo(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInventorySaleModeChangeInfo, ending at DESTROY.
        apiService.getInventorySaleModeChangeInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 取消收款
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancelCarRebate(String url, RequestBody jsonStr,
                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancelCarRebate, delivering on the main thread.
        apiService.cancelCarRebate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 收款车状态改为寄售金融库等
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void rebateCarInventoryStatus(String url, RequestBody jsonStr,
            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls rebateCarInventoryStatus with Activity DESTROY binding.
        apiService.rebateCarInventoryStatus(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取从其他库房转入车辆委托中的车辆信息列表 下拉列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getTransferPrivateList(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getTransferPrivateList; the selected entry is then fetched through
        // getCarTransferPrivateInfo.
        apiService.getTransferPrivateList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 从其他库房转入点击车辆信息下拉列表后，获取该车辆信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCarTransferPrivateInfo(String url, RequestBody jsonStr,
            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCarTransferPrivateInfo, bound to Activity DESTROY.
        apiService.getCarTransferPrivateInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取调整零售价格的车辆信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInventorySaleModeChange(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInventorySaleModeChange with the caller's url and body.
        apiService.getInventorySaleModeChange(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 提交从其他库房转入
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createCarTransferPrivate(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createCarTransferPrivate, ending at DESTROY.
        apiService.createCarTransferPrivate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 资料录入获取信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCarTransferDataInputInfo(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCarTransferDataInputInfo, delivering on the main thread.
        apiService.getCarTransferDataInputInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 取消从其他库房转入
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancleTransferPrivate(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancleTransferPrivate with Activity DESTROY binding.
        apiService.cancleTransferPrivate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建车辆收款
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createCarRebate(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createCarRebate, bound to the Activity lifecycle.
        apiService.createCarRebate(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 提交资料录入
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createCarTransferDataInput(String url, RequestBody jsonStr,
                                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createCarTransferDataInput; the body is forwarded unchanged.
        apiService.createCarTransferDataInput(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 申请车辆借款
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void applyCarLend(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls applyCarLend, ending at Activity DESTROY.
        apiService.applyCarLend(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取省
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProvince(String url, RequestBody jsonStr,
                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProvince; getCity below is normally fed a value taken from this result.
        apiService.getProvince(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取市
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCity(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getCity with the caller's url and body.
        apiService.getCity(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取评估详情
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getEvaluateDetail(String url, RequestBody jsonStr,
                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getEvaluateDetail, bound to Activity DESTROY.
        apiService.getEvaluateDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取检测信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getInventoryReport(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getInventoryReport, delivering on the main thread.
        apiService.getInventoryReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建获取检测信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createInventoryReport(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createInventoryReport with Activity DESTROY binding.
        apiService.createInventoryReport(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 调整零售价格
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSalePrice(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getSalePrice, ending at DESTROY.
        apiService.getSalePrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 采购单操作记录
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void procureOrderOperateLog(String url, RequestBody jsonStr,
                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls procureOrderOperateLog with the caller's url and body.
        apiService.procureOrderOperateLog(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 删除采购订单
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void cancleProcureOrder(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls cancleProcureOrder, bound to the Activity lifecycle.
        apiService.cancleProcureOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 采购单审核记录
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcureAudit(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcureAudit, delivering on the main thread.
        apiService.getProcureAudit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取采购委托信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcureEntrust(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getProcureEntrust; create and update variants follow.
        apiService.getProcureEntrust(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 提交采购订单
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateProcureOrderSubmit(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateProcureOrderSubmit with Activity DESTROY binding.
        apiService.updateProcureOrderSubmit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 创建采购订单审核
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createProcureAudit(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createProcureAudit, bound to Activity DESTROY.
        apiService.createProcureAudit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 创建采购委托信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createProcureEntrust(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createProcureEntrust with the caller's url and body.
        apiService.createProcureEntrust(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 修改采购委托信息
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateProcureEntrust(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateProcureEntrust, ending at DESTROY.
        apiService.updateProcureEntrust(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 评估跟进记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectEvalFollowup(String url, RequestBody jsonStr,
                                     Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectEvalFollowup, delivering on the main thread.
        apiService.selectEvalFollowup(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询属地市场列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getCarBelong(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment version, bound to DESTROY_VIEW; getCarBelongActivity below calls the same
        // endpoint for Activities.
        apiService.getCarBelong(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }
    /**
     * Activity counterpart of getCarBelong, ending at ActivityEvent.DESTROY.
     */
    public void getCarBelongActivity(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getCarBelong(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询底盘号车型信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getModelByVin(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound at DESTROY_VIEW; calls getModelByVin with the caller's body.
        apiService.getModelByVin(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Fragment-bound at DESTROY_VIEW. Despite the name, the body is a plain RequestBody, not a
     * multipart part.
     */
    public void UpLoadVINFileBean(String url, RequestBody jsonStr,
                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.UpLoadVINFileBean(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of getCheckVinCar, bound to FragmentEvent.DESTROY, so the callback can
     * arrive while the fragment has no view.
     */
    public void getCheckVinCarFragment(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getCheckVinCar(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Activity counterpart of UpLoadVINFileBean; it calls apiService.UpLoadVINFileBean, not a
     * method named UpLoadVINFile.
     */
    public void UpLoadVINFile(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.UpLoadVINFileBean(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * The only wrapper that sends a file: jsonStr and the MultipartBody.Part both go to
     * apiService.upLoadFile. Progress is reported only if this client was built with a
     * ProgressRequestListener, since only then does the constructor add the wrapping interceptor.
     */
    public void updatePhoto(String url, RequestBody jsonStr, MultipartBody.Part file,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.upLoadFile(url,jsonStr,file ).
                compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 新建评估跟进
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createEvalFollowUp(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createEvalFollowUp with Activity DESTROY binding.
        apiService.createEvalFollowUp(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 发起评估跟进申请
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createEvalFollowupCheck(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createEvalFollowupCheck, bound to Activity DESTROY.
        apiService.createEvalFollowupCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 评估派发历史
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectEvalDispatchList(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectEvalDispatchList with the caller's url and body.
        apiService.selectEvalDispatchList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 评估确定接收
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void evalDispatchConfirm(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls evalDispatchConfirm, ending at DESTROY.
        apiService.evalDispatchConfirm(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 新建线索
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSaleLeads(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSaleLeads, delivering on the main thread.
        apiService.createSaleLeads(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询线索详情
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleLeadsDetail(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaleLeadsDetail with Activity DESTROY binding.
        apiService.selectSaleLeadsDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询线索跟进分配信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleLeadsDispatch(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaleLeadsDispatch, bound to the Activity lifecycle.
        apiService.selectSaleLeadsDispatch(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询线索跟进分配历史
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleDispatchList(String url, RequestBody jsonStr,
                                        Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaleDispatchList with the caller's url and body.
        apiService.selectSaleDispatchList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 线索调度分配
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void dispatchSaleLeads(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls dispatchSaleLeads, ending at Activity DESTROY.
        apiService.dispatchSaleLeads(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询线索跟进记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleLeadsFollowup(String url, RequestBody jsonStr,
                                      Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaleLeadsFollowup, delivering on the main thread.
        apiService.selectSaleLeadsFollowup(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询线索列表
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaleLeadsList(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of selectSaleLeadsList; selectSaleLeadsFragmentList reuses it.
        apiService.selectSaleLeadsList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询车辆历史过户明细
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCarRecordList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectCarRecordList with Activity DESTROY binding; the SelectCarRecord wrappers
        // below each call their own service method.
        apiService.selectCarRecordList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 获取修改记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordEditLog(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordEditLog, bound to Activity DESTROY.
        apiService.SelectCarRecordEditLog(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询财务收款信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordFinanceReceive(String url, RequestBody jsonStr,
                                       Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordFinanceReceive with the caller's url and body.
        apiService.SelectCarRecordFinanceReceive(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询财务付款信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordFinancePay(String url, RequestBody jsonStr,
                                           Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordFinancePay, ending at DESTROY.
        apiService.SelectCarRecordFinancePay(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 查询竞拍记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordAuction(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordAuction, delivering on the main thread.
        apiService.SelectCarRecordAuction(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
 /**
     * 查询异地竞拍记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordAuctionOutside(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordAuctionOutside with Activity DESTROY binding.
        apiService.SelectCarRecordAuctionOutside(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询卖车单历史记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordSaleOrder(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordSaleOrder, bound to the Activity lifecycle.
        apiService.SelectCarRecordSaleOrder(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 查询委拍共享车辆记录
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectCarRecordTransferPublic(String url, RequestBody jsonStr,
                                          Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls SelectCarRecordTransferPublic with the caller's url and body.
        apiService.SelectCarRecordTransferPublic(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of selectSaleLeadsList at DESTROY_VIEW.
     */
    public void selectSaleLeadsFragmentList(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.selectSaleLeadsList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 完善线索信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void updateSaleLeads(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls updateSaleLeads, ending at Activity DESTROY.
        apiService.updateSaleLeads(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 提交报价
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createProcurePrice(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createProcurePrice; the body is forwarded unchanged.
        apiService.createProcurePrice(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * 维修项目详情
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectCarPreparationDetail(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectCarPreparationDetail with Activity DESTROY binding.
        apiService.selectCarPreparationDetail(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取是否做竞拍巡检
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getAuctionCarCheck(String url, RequestBody jsonStr,
                                         Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls getAuctionCarCheck, bound to Activity DESTROY.
        apiService.getAuctionCarCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 拍照上传弹车巡检
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createAuctionCarCheck(String url, RequestBody jsonStr,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createAuctionCarCheck, delivering on the main thread.
        apiService.createAuctionCarCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * 采购报价单
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getProcurePriceList(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound at DESTROY_VIEW; calls getProcurePriceList.
        apiService.getProcurePriceList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 零售报价单
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void getSalePriceList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // Fragment-bound at DESTROY_VIEW; calls getSalePriceList.
        apiService.getSalePriceList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * 线索操作，发起跟进确定
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSaleLeadsFollowupCheck(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSaleLeadsFollowupCheck with Activity DESTROY binding.
        apiService.createSaleLeadsFollowupCheck(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 新建线索跟进
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void createSaleLeadsFollowup(String url, RequestBody jsonStr,
                                             Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls createSaleLeadsFollowup, bound to the Activity lifecycle.
        apiService.createSaleLeadsFollowup(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }



    /**
     * 线索分配获取销售顾问列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectSaler(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls selectSaler with the caller's url and body.
        apiService.selectSaler(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 车辆列表
     *
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void selectInventoryList(String url, RequestBody jsonStr,
                               Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Activity version of selectInventoryList; selectInventoryFragmentList reuses it.
        apiService.selectInventoryList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Activity version of SelectInventoryCarTransferPublicList.
     */
    public void SelectInventoryCarTransferPublicList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.SelectInventoryCarTransferPublicList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取ERP最新版本信息
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void SelectErpVersion(String url, RequestBody jsonStr,
                                 Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // The wrapper is named SelectErpVersion but calls apiService.ErpVersion; both names must
        // be updated together.
        apiService.ErpVersion(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * android、ios移动设备登录日志
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void AndroidOrIosLogin(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls AndroidOrIosLogin, ending at Activity DESTROY. If the Activity is destroyed first,
        // the request is disposed and may never reach the server.
        apiService.AndroidOrIosLogin(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * android、ios移动设备退出日志
     * @param url
     * @param jsonStr
     * @param subscribe
     * @param lifecycleProvider
     */
    public void AndroidOrIosLoginOut(String url, RequestBody jsonStr,
                                  Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Calls AndroidOrIosLoginOut with the same Activity DESTROY binding, so a request sent
        // while the Activity is finishing can be cut off.
        apiService.AndroidOrIosLoginOut(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of SelectInventoryCarTransferPublicList, bound to
     * FragmentEvent.DESTROY, so it can deliver while the fragment has no view.
     */
    public void SelectInventoryCarTransferPublicFragmentList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.SelectInventoryCarTransferPublicList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment counterpart of selectInventoryList at DESTROY_VIEW.
     */
    public void selectInventoryFragmentList(String url, RequestBody jsonStr,
                                    Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.selectInventoryList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }


    /**
     * Takes a Map<String, String> instead of a RequestBody; how the map is encoded is set by
     * BaseApiService's declaration, not here.
     */
    public void saveVehicleInfo(String url, Map<String, String> params,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.saveVehicleInfo(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getDamagePart with Activity DESTROY binding.
     */
    public void getDamagePart(String url, Map<String, String> params,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getDamagePart(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getDamageDesPartWg, bound to Activity DESTROY.
     */
    public void getDamageDesPartWg(String url, Map<String, String> params,
                                    Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getDamageDesPartWg(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getDamageList, delivering on the main thread.
     */
    public void getDamageList(String url, Map<String, String> params,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getDamageList(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }



    /**
     * Map-parameter call to deleteDamageInfo, ending at Activity DESTROY.
     */
    public void deleteDamageInfo(String url, Map<String, String> params,
                                   Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.deleteDamageInfo(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }
    /**
     * Map-parameter call to upDateDamage; the map is passed as given.
     */
    public void upDateDamage(String url, Map<String, String> params,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.upDateDamage(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 完成巡检
     * @param url
     * @param params
     * @param subscribe
     * @param lifecycleProvider
     */
    public void saveDamageActivity(String url, Map<String, String> params,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Map-parameter call to saveDamageActivity with Activity DESTROY binding.
        apiService.saveDamageActivity(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }


    /**
     * Map-parameter call to getNewReport, bound to the Activity lifecycle.
     */
    public void getNewReport(String url, Map<String, String> params,
                              Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.getNewReport(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Fragment-bound at DESTROY_VIEW; map-parameter call to getOutsideRegion. This and the next
     * five follow the same region and damage-point pattern.
     */
    public void getOutsideRegion(String url, Map<String, String> params,
                                             Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getOutsideRegion(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getOutsideDamagePoint, ending at DESTROY_VIEW.
     */
    public void getOutsideDamagePoint(String url, Map<String, String> params,
                              Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getOutsideDamagePoint(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getInsideRegion with fragment DESTROY_VIEW binding.
     */
    public void getInsideRegion(String url, Map<String, String> params,
                                                    Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getInsideRegion(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getInsideDamagePoint, ending at DESTROY_VIEW.
     */
    public void getInsideDamagePoint(String url, Map<String, String> params,
                                                     Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getInsideDamagePoint(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getSkeletonRegion, bound to the fragment's view lifecycle.
     */
    public void getSkeletonRegion(String url, Map<String, String> params,
                                                      Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getSkeletonRegion(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getSkeletonDamagePoint at DESTROY_VIEW.
     */
    public void getSkeletonDamagePoint(String url, Map<String, String> params,
                                       Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getSkeletonDamagePoint(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Map-parameter call to getDamagePartJd, ending at DESTROY_VIEW.
     */
    public void getDamagePartJd(String url, Map<String, String> params,
                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.getDamagePartJd(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Fragment version of the saveDamage call; saveDamages below sends the same request from an
     * Activity.
     */
    public void saveDamage(String url, Map<String, String> params,
                                                Observer<?> subscribe, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        apiService.saveDamage(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(subscribe);
    }

    /**
     * Activity counterpart of saveDamage: same apiService.saveDamage endpoint, ending at
     * ActivityEvent.DESTROY.
     */
    public void saveDamages(String url, Map<String, String> params,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        apiService.saveDamage(url, params)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls getUserInfoList with Activity DESTROY binding.
     */
    public void getUserInfoList(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider){

        apiService.getUserInfoList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls getUserInfo, bound to Activity DESTROY.
     */
    public void getUserInfo(String url, RequestBody jsonStr,
                                Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider){

        apiService.getUserInfo(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls createCustomerVisit with the caller's url and body.
     */
    public void createCustomerVisit(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider){

        apiService.createCustomerVisit(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * Calls getEmployeeMenuList, ending at Activity DESTROY and delivering on the main thread.
     */
    public void getEmployeeMenuList(String url, RequestBody jsonStr,
                            Observer<?> subscribe, LifecycleProvider<ActivityEvent> lifecycleProvider){
        apiService.getEmployeeMenuList(url, jsonStr)
                .compose(schedulersTransformer)
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscribe);
    }

    /**
     * 获取BaseApiService
     */
    public RetrofitClient createBaseApi() {
        // Must run before any wrapper. It binds the proxy to the static retrofit as it stands now,
        // and returns this so the call can be chained, as in
        // getInstance(ctx).createBaseApi().login(...).
        apiService = create(BaseApiService.class);
        return this;
    }

    /**
     * Proxy factory over the static Retrofit; the method's own type parameter T is separate from
     * the class's T.
     */
    public <T> T create(final Class<T> service) {
        // Stops at once with a RuntimeException on null, before Retrofit is reached.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // Retrofit checks that service is an interface and returns a dynamic proxy; each call on
        // that proxy yields an Observable through the RxJava2 call adapter.
        return retrofit.create(service);
    }

}
