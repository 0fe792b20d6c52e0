package com.sohu.kuaizhan.wrapper.sdk.service;

import com.sohu.kuaizhan.wrapper.sdk.model.Advertise;
import com.sohu.kuaizhan.wrapper.sdk.model.LoadingInfo;
import com.sohu.kuaizhan.wrapper.sdk.model.Picture;
import com.sohu.kuaizhan.wrapper.sdk.model.SiteInfo;
import com.sohu.kuaizhan.wrapper.sdk.model.UserInfo;
import com.sohu.kuaizhan.wrapper.sdk.model.Version;
import com.sohu.kuaizhan.wrapper.share.ShareConfig;
import com.sohu.kuaizhan.wrapper.share.ShareInfo;
import com.squareup.okhttp.RequestBody;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Service for working with common api.
 * APP 相关接口
 */
public interface ApplicationService {

    /**
     * Get general information about site
     * 获取APP基本信息
     * @param site_id id
     * @return response
     */
    @GET("/app/{site_id}/general-app")
    Call<SiteInfo> getSiteInfo(@Path("site_id") String site_id);

    /**
     * Get loading info
     * 获取appLoading信息
     * @param site_id siteId
     * @return response
     */
    @GET("/app/config/loading/{site_id}")
    Call<LoadingInfo> getLoadingInfo(@Path("site_id") String site_id);

    /**
     * Get advertisement info
     * 获取广告信息
     * @param site_id siteId
     * @return response
     */
    @GET("/app/config/ad/{site_id}")
    Call<Advertise> getAdvertise(@Path("site_id") String site_id);

    /**
     * Get version info
     * 获取APP版本信息
     * @param site_id siteId
     * @return response
     */
    @GET("/app/{site_id}/check-site-version")
    Call<Version> checkVersion(@Path("site_id") String site_id);

    /**
     * Get site master user id
     * 获取master用户id
     * @param token token
     * @return response
     */
    @GET("/passport/main/api/app/users/me")
    Call<UserInfo> getUserId(@Query("access_token") String token);

    /**
     * Upload image
     * 上传图片
     * @param requestBody 上传图片文件
     * @return response
     */
    @Multipart
    @POST("/api/v2/upload")
    Call<Picture> uploadImage(@Part("file") RequestBody requestBody);

    /**
     * Send events statistics
     * 传送log日志
     * @param traceId traceId
     * @param traceKey traceKey
     * @return response
     */
    @FormUrlEncoded
    @POST("newInc")
    Call<Void> postStatics(@Field("traceId") String traceId,
                           @Field("traceKey") String traceKey);

    /**
     * LoginWithWeixin
     * 微信登录
     * @param id siteId
     * @param code 授权code
     * @return response
     */
    @FormUrlEncoded
    @POST("/club/apiv1/union/app-wx-login")
    Call<String> loginFromWX(@Field("site_id") String id,
                             @Field("code") String code);

    /**
     * 获取分享文案的接口
     * @param siteId:siteId
     * @param share:share
     * @return ShareConfig
     */
    @GET("/app/config/share/{site_id}")
    Call<ShareConfig> getShareConfig(@Path("site_id") String siteId,
                                     @Query("share") String share);

    /**
     * 站点分享信息
     * @param siteId 站点id
     */
    @GET("/app/config/share-info/{site_id}")
    Call<ShareInfo> getShareInfo(@Path("site_id") String siteId);

}
