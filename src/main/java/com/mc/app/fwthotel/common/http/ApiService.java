/*
 * Declares the server endpoints as Retrofit methods. Each one posts a form-encoded body to a path
 * under api/ and returns an Observable of ResponseBean that wraps a typed payload, or Object where
 * no bean is mapped. Only getSMS and sendsmsByMobile name their fields; the other methods take a
 * map, and each map entry becomes one form field, so callers must use the exact keys the server
 * expects. Calls go through Api.getInstance().mApiService, whose proxy rewraps errors.
 */
package com.mc.app.fwthotel.common.http;

import com.mc.app.fwthotel.bean.Acc_SumBean;
import com.mc.app.fwthotel.bean.AppVersionBean;
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.RoomDetailBean;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.bean.ShiftLogBean;
import com.mc.app.fwthotel.bean.ShiftTJMBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.bean.StoreOrderAuditBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.bean.UserImgsBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.bean.WxPayRechargeResultBean;
import com.mc.app.fwthotel.bean.ResponseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务端接口：每个方法 POST api/方法名，参数为表单字段
 */
public interface ApiService {

    /**
     * Sends type, mobile and sign as three named form fields; Retrofit leaves a field out of the
     * body when its argument is null.
     */
    @FormUrlEncoded
    @POST("api/getSMS")
    Observable<ResponseBean<Object>> getSMS(@Field("type") String type, @Field("mobile") String mobile, @Field("sign") String sign);

    /**
     * Carries a jwt field together with mobile, again as named fields.
     */
    @FormUrlEncoded
    @POST("api/sendsmsByMobile")
    Observable<ResponseBean<Object>> sendsmsByMobile(@Field("mobile") String mobile, @Field("jwt") String jwt);

    /**
     * Retrofit turns each map value into a string for the body, and a null key or value makes it
     * throw while building the request, so callers must leave absent fields out rather than
     * putting null.
     */
    @FormUrlEncoded
    @POST("api/create_user_jwt")
    Observable<ResponseBean<Object>> create_user_jwt(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/create_user_third_jwt")
    Observable<ResponseBean<Object>> create_user_third_jwt(@FieldMap Map<String, Object> m);

    /**
     * Like other Object-typed payloads, this result is whatever Gson builds for untyped JSON:
     * objects become maps, arrays become lists, and numbers become Double, so an integer 5 arrives
     * as 5.0.
     */
    @FormUrlEncoded
    @POST("api/getsign")
    Observable<ResponseBean<Object>> getsign(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getaccessToken")
    Observable<ResponseBean<Object>> getaccessToken(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getaliUserInfo")
    Observable<ResponseBean<Object>> getaliUserInfo(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/userInfomation")
    Observable<ResponseBean<UserAccountBean>> userInfomation(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/saveUserAccount")
    Observable<ResponseBean<Object>> saveUserAccount(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/userValidate")
    Observable<ResponseBean<Object>> userValidate(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/editMobile")
    Observable<ResponseBean<Object>> editMobile(@FieldMap Map<String, Object> m);

    /**
     * The payload type is Boolean, so Gson expects a JSON true or false in that position.
     */
    @FormUrlEncoded
    @POST("api/identface")
    Observable<ResponseBean<Boolean>> identface(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/userPosition")
    Observable<ResponseBean<Object>> userPosition(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/upLoad")
    Observable<ResponseBean<Object>> upLoad(@FieldMap Map<String, Object> m);

    /**
     * Returns a single AppVersionBean, while getversionList below returns a list of them.
     */
    @FormUrlEncoded
    @POST("api/getupdateversion")
    Observable<ResponseBean<AppVersionBean>> getupdateversion(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getversionList")
    Observable<ResponseBean<List<AppVersionBean>>> getversionList(@FieldMap Map<String, Object> m);

    /**
     * Paths are sent exactly as written, mixed case included, and the server must match them.
     */
    @FormUrlEncoded
    @POST("api/StoreOrderSearchList")
    Observable<ResponseBean<List<SimpleStoreOrderBean>>> StoreOrderSearchList(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/orderDetail")
    Observable<ResponseBean<SimpleStoreOrderDetailSumBean>> orderDetail(@FieldMap Map<String, Object> m);

    /**
     * Shares orderDetail's result type but posts to its own path.
     */
    @FormUrlEncoded
    @POST("api/orderDetailAY")
    Observable<ResponseBean<SimpleStoreOrderDetailSumBean>> orderDetailAY(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/createUserOrder")
    Observable<ResponseBean<Object>> createUserOrder(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/userOrderSearch")
    Observable<ResponseBean<List<UserOrderBean>>> userOrderSearch(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/confirmOrderTime")
    Observable<ResponseBean<Object>> confirmOrderTime(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/confirmRooomTime")
    Observable<ResponseBean<Object>> confirmRooomTime(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/cancelUserOrder")
    Observable<ResponseBean<Object>> cancelUserOrder(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getRoomDetail")
    Observable<ResponseBean<RoomDetailBean>> getRoomDetail(@FieldMap Map<String, Object> m);

    /**
     * The list payload is mapped element by element to RoomItemSuppleInfo, matching fields by
     * name.
     */
    @FormUrlEncoded
    @POST("api/GetRoomItem")
    Observable<ResponseBean<List<RoomItemSuppleInfo>>> GetRoomItem(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/exitRootGoods")
    Observable<ResponseBean<Object>> exitRootGoods(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getRoomImg")
    Observable<ResponseBean<List<UserImgsBean>>> getRoomImg(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getOrderAuditList")
    Observable<ResponseBean<List<StoreOrderAuditBean>>> getOrderAuditList(@FieldMap Map<String, Object> m);

    /**
     * GetRoomRecord and GetRoomGoods below both produce RoomGoodsHisBean lists, from separate
     * paths.
     */
    @FormUrlEncoded
    @POST("api/GetRoomRecord")
    Observable<ResponseBean<List<RoomGoodsHisBean>>> GetRoomRecord(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/GetRoomGoods")
    Observable<ResponseBean<List<RoomGoodsHisBean>>> GetRoomGoods(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/complaintSearch")
    Observable<ResponseBean<List<ComplainstoreBean>>> complaintSearch(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/ComplaintHotel")
    Observable<ResponseBean<Object>> ComplaintHotel(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/searchacc")
    Observable<ResponseBean<Acc_SumBean>> searchacc(@FieldMap Map<String, Object> m);

    /**
     * The payload is a WxPayRechargeResultBean, whose getters expose the signed prepay fields.
     */
    @FormUrlEncoded
    @POST("api/recharge")
    Observable<ResponseBean<WxPayRechargeResultBean>> recharge(@FieldMap Map<String, Object> m);

    /**
     * withDraw and zfbwithDraw both take a map and return an untyped payload; their paths are the
     * only difference.
     */
    @FormUrlEncoded
    @POST("api/withDraw")
    Observable<ResponseBean<Object>> withDraw(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/zfbwithDraw")
    Observable<ResponseBean<Object>> zfbwithDraw(@FieldMap Map<String, Object> m);

    /**
     * Returns one ShiftLogBean, while saveShiftLog below takes a map and returns an untyped
     * payload.
     */
    @FormUrlEncoded
    @POST("api/getShiftLog")
    Observable<ResponseBean<ShiftLogBean>> getShiftLog(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/saveShiftLog")
    Observable<ResponseBean<Object>> saveShiftLog(@FieldMap Map<String, Object> m);

    /**
     * getTJByNow and getTJByDate share ShiftTJMBean as their result type and differ only in path
     * and fields.
     */
    @FormUrlEncoded
    @POST("api/getTJByNow")
    Observable<ResponseBean<ShiftTJMBean>> getTJByNow(@FieldMap Map<String, Object> m);

    @FormUrlEncoded
    @POST("api/getTJByDate")
    Observable<ResponseBean<ShiftTJMBean>> getTJByDate(@FieldMap Map<String, Object> m);
}
