/*
 * Builds the request parameter maps that the app's HTTP calls send, one static method per server
 * action, each returning a fresh mutable map the caller may add to. Most builders start from
 * getJwtMap, so the map already holds the stored session token under "jwt" and the device logo
 * under "mlo", and then add action keys. A few start from an empty HashMap and send no session
 * token: client-credential token requests, registration, signing and the payment platform code
 * exchange. Bean-based builders flatten a bean with MapUtil.objectToMap, and list payloads are
 * serialized to JSON strings with Gson so each goes out as one value.
 */
package com.mc.app.fwthotel.common.http;

import com.google.gson.Gson;
import com.mc.app.fwthotel.bean.RoomGoodsLogBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.bean.SearchShiftLogM1Bean;
import com.mc.app.fwthotel.bean.ShiftLogBean;
import com.mc.app.fwthotel.bean.SimpleRoomGoodsBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.bean.UserThirdTokenBean;
import com.mc.app.fwthotel.common.util.MapUtil;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Params {
    /**
     * 获取token
     *
     * @param client_id
     * @param client_secret
     * @return
     */
    public static Map<String, String> getTokenParams(String client_id, String client_secret) {
        // Uses the standard OAuth client-credentials grant fields and sends no jwt, so it can be
        // called before any session exists.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "client_credentials");
        map.put("client_id", client_id);
        map.put("client_secret",client_secret);
        return map;
    }


    public static Map<String, Object> getSaveRoomItemParams(int uoid,String roomNo,List<RoomItemSuppleInfo> lstItem) {
        Gson gson = new Gson();


        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        // Concatenating with "" turns a null room number into the text "null" rather than a null
        // value.
        map.put("roomno", "" + roomNo);
        // The goods list goes out as one JSON array string, for example an empty list becomes
        // "[]".
        map.put("jsongoods", gson.toJson(lstItem));
        return map;
    }



    /**
     * 用户注册
     *
     * @param moblie
     * @param pay
     * @param device
     * @param phonelogo
     * @return
     */
    public static Map<String, Object> create_user_jwtParams(String moblie, String pay,String device,String phonelogo){
        // Starts from an empty map, not getJwtMap, so no jwt is sent and "mlo" comes from the
        // phonelogo argument instead of stored preferences.
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",moblie);
        map.put("pay",pay);
        map.put("device",device);
        map.put("mlo",phonelogo);
        return map;
    }

    /**
     * 修改手机号
     *
     * @param moblie
     * @param pay
     * @return
     */
    public static Map<String, Object> create_editmobile(String moblie, String pay) {
        Map<String, Object> map = getJwtMap();
        map.put("mobile",moblie);
        map.put("pay",pay);
        return map;
    }
    /**
     * 最新版本
     *
     * @return
     */
    public static Map<String, Object> getupdateversionParams(){
        return getJwtMap();
    }
    /**
     * 找回版本
     *
     * @param versionCode
     * @return
     */
    public static Map<String, Object> getversionListParams(int versionCode) {
        Map<String, Object> map = getJwtMap();
        map.put("versionCode", versionCode);
        return map;
    }

    /**
     * page and limit are passed through unchanged, so any paging rule, such as whether the first
     * page is 0 or 1, is set by the caller.
     */
    public static Map<String, Object> getSearchParam(String begin, String end, int page, int limit) {
        Map<String, Object> map = getJwtMap();
        map.put("begin",begin);
        map.put("end",end);
        map.put("limit", limit);
        map.put("page", page);
        return map;
    }

    /**
     * 确认订单
     *
     * @param uoid
     * @return
     */
    public static Map<String, Object> getOrderAuditParam(int uoid) {
        Map<String, Object> map = getJwtMap();
        // soid is always sent as 0 next to the caller's uoid.
        map.put("soid",0);
        map.put("uoid", uoid);
        return map;
    }

    /**
     * 第三方登录
     *
     * @param userThirdTokenBean
     * @param phonelogo
     * @return
     */
    public static Map<String, Object> create_user_third_jwtParams(UserThirdTokenBean userThirdTokenBean, String phonelogo) {
        Map<String, Object> map = new HashMap<>();
        try {
            // objectToMap replaces the empty map, and the "mlo" put comes after it inside the try,
            // so if conversion throws, the empty map is returned with neither bean fields nor
            // "mlo".
            map = MapUtil.objectToMap(userThirdTokenBean);
            map.put("mlo", phonelogo);
        } catch (Exception ex) {

        }
        return map;
    }

    /**
     * 酒店订单信息列表
     *
     * @param str_point_x
     * @param str_point_y
     * @param limit
     * @param page
     * @return
     */
    public static Map<String, Object> StoreOrderSearchListParams(String str_point_x, String str_point_y, int limit, int page) {
        Map<String, Object> map = getJwtMap();
        // Coordinates are sent only as a pair: if either one is null, neither key is added.
        if (str_point_x != null && str_point_y != null) {
            map.put("str_point_x", str_point_x);
            map.put("str_point_y", str_point_y);
        }
        map.put("limit", limit);
        map.put("page", page);
        // Ing_FDType is always 0 for this search.
        map.put("Ing_FDType", 0);
        return map;
    }


    /**
     * 用户位置实时坐标
     *
     * @return
     */
    public static Map<String, Object> getUserPositionParams(String str_point_x, String str_point_y) {
        Map<String, Object> map = getJwtMap();
        map.put("str_port_x", str_point_x);
        map.put("str_port_y", str_point_y);
        return map;
    }

    /**
     * Base of most builders: the token and logo are read from SPerfUtil on every call, so a token
     * changed after login is picked up by the next map built.
     */
    public static Map<String, Object> getJwtMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("jwt", SPerfUtil.getJwtToken());
        map.put("mlo", SPerfUtil.getPHONELOGO());
        return map;
    }

    /**
     * 时间搜索统计
     *
     * @param bean
     * @return
     */
    public static Map<String, Object> getTJByDateParams(SearchShiftLogM1Bean bean) {
        // bean must not be null; its start and end fields are copied as they are.
        Map<String, Object> map = getJwtMap();
        map.put("start", bean.start);
        map.put("end", bean.end);
        return map;
    }


    public static Map<String, Object> getOrderDetailParams(int id) {
        Map<String, Object> map = getJwtMap();
        map.put("id", id);
        return map;
    }

    /**
     * Same shape as getOrderDetailParams, but the id is sent under "Ing_uoid" instead of "id".
     */
    public static Map<String, Object> getOrderDetailParamsAY(int id) {
        Map<String, Object> map = getJwtMap();
        map.put("Ing_uoid", id);
        return map;
    }

    /**
     * 提取认购现金
     *
     * @param amount
     * @return
     */
    public static Map<String, Object> getWithDraw(int amount) {
        // The amount is an int; getRechargeDraw builds exactly the same map, so the two differ
        // only in the endpoint the caller posts it to.
        Map<String, Object> map = getJwtMap();
        map.put("amount", amount);
        return map;
    }

    /**
     * 充值认购余额
     *
     * @param amount
     * @return
     */
    public static Map<String, Object> getRechargeDraw(int amount) {
        Map<String, Object> map = getJwtMap();
        map.put("amount", amount);
        return map;
    }

    /**
     * 文件上传
     *
     * @param id
     * @param type
     * @param base64
     * @return
     */
    public static Map<String, Object> getUpLoadParams(int id, int type, String base64) {
        Map<String, Object> map = getJwtMap();
        map.put("id", id);
        map.put("type", type);
        map.put("base64", base64);
        return map;
    }

    /**
     * 创建订单
     *
     * @param id
     * @return
     */
    public static Map<String, Object> getCreateUserOrderParams(int id) {
        Map<String, Object> map = getJwtMap();
        map.put("id", id);
        return map;
    }

    /**
     * Sends no jwt, and the content string is placed under the key "id".
     */
    public static Map<String, Object> getSignParams(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", content);
        return map;
    }

    /**
     * 支付宝AccessTokrn 获取
     *
     * @param code
     * @return
     */
    public static Map<String, Object> getAccessTokenParams(String code) {
        // Only the authorization code is sent, with no session token.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        return map;
    }

    /**
     * 支付宝用户信息获取
     *
     * @param token
     * @return
     */
    public static Map<String, Object> getAliUserInfoParams(String token) {
        // Produces the same keys as getJwtMap plus "token", written out inline.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("jwt", SPerfUtil.getJwtToken());
        map.put("mlo", SPerfUtil.getPHONELOGO());
        return map;
    }

    /**
     * 有效订单集合
     *
     * @param limit
     * @param page
     * @return
     */
    public static Map<String, Object> getUserVaildOrderParams(int limit, int page) {
        Map<String, Object> map = getJwtMap();
        // sta is one comma-separated string of five status codes, and flag is fixed; both are
        // constant for this list.
        map.put("sta", "2,3,4,5,7");
        map.put("limit", limit);
        map.put("page", page);
        map.put("flag", "rwlb");
        return map;
    }

    /**
     * 用户订单列表
     *
     * @param limit
     * @param page
     * @return
     */
    public static Map<String, Object> getUserOrderParams(int limit, int page) {
        Map<String, Object> map = getJwtMap();
        map.put("limit", limit);
        map.put("page", page);
        return map;
    }

    /**
     * 获取用户账户信息
     *
     * @return
     */
    public static Map<String, Object> getUserAccountParams() {
        return getJwtMap();
    }

    /**
     * 获取用户审核状态
     *
     * @return
     */
    public static Map<String, Object> getUserValidateParams() {
        return getJwtMap();
    }

    /**
     * 审核用户申请状态
     *
     * @param audit
     * @param message
     * @return
     */
    public static Map<String, Object> getAuditStaParams(int audit, String message) {
        Map<String, Object> map = getJwtMap();
        map.put("audit", audit);
        map.put("message", message);
        return map;
    }

    /**
     * 保存用户账户信息信息
     *
     * @param userAccountBean
     * @return
     */
    public static Map<String, Object> saveUserAccountParams(UserAccountBean userAccountBean) {
        Map<String, Object> map = new HashMap<>();
        try {
            // If conversion throws, the exception is ignored and the map stays empty. The jwt and
            // mlo puts below run in either case and overwrite any same-named bean fields.
            map = MapUtil.objectToMap(userAccountBean);
        } catch (Exception ex) {

        }
        map.put("jwt", SPerfUtil.getJwtToken());
        map.put("mlo", SPerfUtil.getPHONELOGO());
        return map;
    }

    /**
     * 提交营业流水
     *
     * @param shiftLogBean
     * @return
     */
    public static Map<String, Object> saveShiftLogParams(ShiftLogBean shiftLogBean) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        try {
            map = MapUtil.objectToMap(shiftLogBean);
        } catch (Exception ex) {

        }
        // Added after the bean fields, so these values win over any bean fields named "jwt" or
        // "mlo".
        map.put("jwt", SPerfUtil.getJwtToken());
        map.put("mlo", SPerfUtil.getPHONELOGO());
        // shiftLogBean must not be null. Its items are sent again as the JSON string "itemsStr"
        // next to whatever objectToMap produced for them.
        map.put("itemsStr", gson.toJson(shiftLogBean.getItems()));
        return map;
    }

    public static Map<String, Object> getRoomItemParams(int uoid, String roomno) {
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("roomno", roomno);
        // Item category code 2. The supplementary-item and linen builders below use 1 and 3 for
        // the same room query keyed by soid.
        map.put("type", 2);
        return map;
    }

    /**
     * Unlike getRoomItemParams, the keys are capitalized ("RoomNo", "ItemType") and the caller
     * picks the item type.
     */
    public static Map<String, Object> getGetRoomItemParams(int uoid, String RoomNo, int ItemType) {
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("RoomNo", RoomNo);
        map.put("ItemType", ItemType);
        return map;
    }


    /**
     * 房间物品（补充物品）
     *
     * @param soid
     * @param roomno
     * @return
     */
    public static Map<String, Object> getRoomSuppleItemParams(int soid, String roomno) {
        Map<String, Object> map = getJwtMap();
        map.put("soid", soid);
        map.put("roomno", roomno);
        map.put("type", 1);
        return map;
    }


    /**
     * 房间物品（布草）
     *
     * @param soid
     * @param roomno roomno 房间号
     * @return
     */
    public static Map<String, Object> getRoomClothItemParams(int soid, String roomno) {
        Map<String, Object> map = getJwtMap();
        map.put("soid", soid);
        map.put("roomno", roomno);
        map.put("type", 3);
        return map;
    }

    /**
     * 房间详情获取图像
     *
     * @param uoid
     * @param roomno
     * @return
     */
    public static Map<String, Object> getRoomImgParams(int uoid, String roomno) {
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("roomno", roomno);
        return map;
    }

    /**
     * 提交房间退物品
     *
     * @param soid
     * @param roomno
     * @param simpleRoomGoodsBeen
     * @return
     */
    public static Map<String, Object> exitRootGoodsParams(int soid, String roomno, List<SimpleRoomGoodsBean> simpleRoomGoodsBeen) {
        Gson gson = new Gson();
        Map<String, Object> map = getJwtMap();
        map.put("soid", soid);
        map.put("roomno", roomno);
        // The returned goods list is sent as one JSON array string under "jsongoods".
        map.put("jsongoods", gson.toJson(simpleRoomGoodsBeen));
        return map;
    }

    /**
     * 获取退物品参数
     *
     * @param roomGoodsLogBean
     * @return
     */
    public static Map<String, Object> getExitRootGoodsParams(RoomGoodsLogBean roomGoodsLogBean) {
        // The map comes only from objectToMap here. Session keys are added after conversion and
        // replace any bean fields with the same names.
        Map<String, Object> map = null;
        try {
            map = MapUtil.objectToMap(roomGoodsLogBean);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        map.put("jwt", SPerfUtil.getJwtToken());
        map.put("mlo", SPerfUtil.getPHONELOGO());
        return map;
    }

    /**
     * 房间状态详情
     *
     * @param orderid
     * @param roomno
     * @return
     */
    public static Map<String, Object> getRoomDeatailParams(int orderid, String roomno) {
        Map<String, Object> map = getJwtMap();
        // The order id argument is sent under the key "soid".
        map.put("soid", orderid);
        map.put("roomno", roomno);
        return map;
    }

    /**
     * 上访搜索
     *
     * @param Ing_type
     * @param limit
     * @param page
     * @return
     */
    public static Map<String, Object> complaintSearchParams(int Ing_type, int limit, int page, String orderno) {
        Map<String, Object> map = getJwtMap();
        map.put("Ing_type", Ing_type);
        // Paging uses the keys PageSize and PageIndex, not the limit and page used by other list
        // builders.
        map.put("PageSize", limit);
        map.put("PageIndex", page);
        // OrderNo is added only when it is non-null and non-empty, so "" is treated the same as no
        // filter.
        if (orderno != null && !orderno.equals("")) {
            map.put("OrderNo", orderno);
        }
        return map;
    }

    /**
     * 上传房间图片
     *
     * @param uoid
     * @param roomno
     * @param base64es
     * @return
     */
    public static Map<String, Object> getRoomUploadParams(int uoid, String roomno, List<String> base64es, String remark) {
        Gson gson = new Gson();
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("roomno", roomno);
        // All images go out as one JSON array of base64 strings, for example two images give a
        // two-element array, and upload type is fixed at 3.
        map.put("base64esjson", gson.toJson(base64es));
        map.put("remark", remark);
        map.put("type", 3);
        return map;
    }

    public static Map<String, Object> getComplaintHotelParams(int uoid, List<String> base64es, String remark, int parent_id) {
        Gson gson = new Gson();
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("base64esjson", gson.toJson(base64es));
        // The remark text is sent under the key "content".
        map.put("content", remark);
        // A parent_id of 0 means the key is left out entirely; any other value is sent.
        if (parent_id != 0) {
            map.put("parent_id", parent_id);
        }
        return map;
    }

    /**
     * 获取人脸头像注册成功的参数
     *
     * @param ident 公安证号
     * @param name  姓名
     * @param img   人脸注册base64
     * @return
     */
    public static Map<String, Object> getFaceParams(String ident, String name, String img) {
        Map<String, Object> map = getJwtMap();
        map.put("ident", ident);
        map.put("name", name);
        map.put("img", img);
        return map;
    }

    /**
     * 获取人脸头像注册成功的参数
     *
     * @param img 人脸注册base64
     * @return
     */
    public static Map<String, Object> getFaceParams(String img) {
        // Overload that sends only the face image, without ident and name.
        Map<String, Object> map = getJwtMap();
        map.put("img", img);
        return map;
    }

    /**
     * 上传头像
     *
     * @param base64es
     * @return
     */
    public static Map<String, Object> getHeadImgUploadParams(List<String> base64es) {
        Gson gson = new Gson();
        Map<String, Object> map = getJwtMap();
        map.put("base64esjson", gson.toJson(base64es));
        // Head image uploads use type 2, while getIdentUploadParams lets the caller choose the
        // type.
        map.put("type", 2);
        return map;
    }

    /**
     * 公安证照片上传参数
     *
     * @param base64es
     * @param type
     * @return
     */
    public static Map<String, Object> getIdentUploadParams(List<String> base64es, int type) {
        Gson gson = new Gson();
        Map<String, Object> map = getJwtMap();
        map.put("base64esjson", gson.toJson(base64es));
        map.put("type", type);
        return map;
    }

    /**
     * 公安证照片上传参数字符串
     *
     * @param list
     * @return
     */
    public static Map<String, Object> getIdentUploadListParams(String list) {
        Map<String, Object> map = getJwtMap();
        // list is sent as the caller gives it, with no Gson conversion here, unlike the builders
        // that take a List.
        map.put("list", list);
        return map;
    }


    /**
     * 签收房单参数
     *
     * @param uoid
     * @param roomno
     * @param type
     * @return
     */
    public static Map<String, Object> getConfirmRoomTimeParams(int uoid, String roomno, int type) {
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        map.put("roomno", roomno);
        // type comes from the caller, and uoid and roomno name the room being signed for.
        map.put("type", type);
        return map;
    }

    /**
     * 获取房间物品
     *
     * @param soid
     * @param roomno
     * @return
     */
    public static Map<String, Object> getRoomGoodsParams(int soid, String roomno) {
        Map<String, Object> map = getJwtMap();
        map.put("soid", soid);
        // Same keys as getRoomDeatailParams, but the value comes straight from the soid argument.
        map.put("roomno", roomno);
        return map;
    }

    /**
     * 签收订单参数
     *
     * @param uoid 订单id
     * @param type 签收类型
     * @return
     */
    public static Map<String, Object> getConfirmOrderTimeParams(int uoid, int type) {
        Map<String, Object> map = getJwtMap();
        // The order-level version of getConfirmRoomTimeParams, without roomno.
        map.put("uoid", uoid);
        map.put("type", type);
        return map;
    }

    /**
     * 取消订单参数
     *
     * @param uoid
     * @return
     */
    public static Map<String, Object> getCancelUserOrderParams(int uoid) {
        // Only the session keys and the order id are sent.
        Map<String, Object> map = getJwtMap();
        map.put("uoid", uoid);
        return map;
    }

}
