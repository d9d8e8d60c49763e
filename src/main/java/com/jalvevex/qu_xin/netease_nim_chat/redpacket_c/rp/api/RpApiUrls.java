/*
 * Collects the server addresses for the red envelope and money transfer features as string
 * constants. Each one is built by appending a fixed relative path to one shared base address. Most
 * calls live under app/v1/redEnvelope/yunxin: wallet, payment signing, sending, bank card, payment
 * password, user data, grabbing and history. Besides those there are a static agreement page, an
 * h5 detail page, and transfer calls under api/v2/transfer. Callers only read these values, since
 * no request logic lives here, so adding an endpoint means adding one more baseUrl-prefixed
 * constant beside its comment.
 */
package com.jalvevex.qu_xin.netease_nim_chat.redpacket_c.rp.api;

import com.jalvevex.qu_xin.netease_nim_chat.redpacket_c.JrmfClient;

/**
 * Every field declared in an interface is implicitly public, static and final, so callers read
 * these as RpApiUrls.name without an instance and nothing can reassign them. Because baseUrl comes
 * from a method call, none of the fields is a compile-time constant. Their values are therefore
 * not inlined into calling classes; they are computed when the interface is first initialized,
 * which happens on the first read of any of its fields. That initialization runs once per class
 * loader, so all the addresses are fixed from that moment on.
 */
public interface RpApiUrls {

    /**
     * Read from JrmfClient once, during interface initialization; if getBaseUrl() would return
     * something different later, the constants below keep the value seen at that first read. It
     * must remain the first declaration, because Java rejects an initializer that names, by its
     * simple name, a field declared further down. Paths are joined by plain concatenation with no
     * separator added, so the base must end with a slash. With that slash, the result reads base
     * followed by "app/v1/redEnvelope/yunxin/pay.shtml"; without it, the last base segment fuses
     * with "app". A null base makes every string begin with "null".
     */
    String baseUrl = JrmfClient.getBaseUrl();

    /**
     * 检测钱包是否开通
     * app/v1/redEnvelope/yunxin/ifWallet.shtml
     */
    String walletCheckUrl = baseUrl + "app/v1/redEnvelope/yunxin/ifWallet.shtml";

    /**
     * 钱包协议地址
     * static/protocol/agreement.html
     */
    String protocolAgreementUrl = baseUrl + "static/protocol/agreement.html";

    /**
     * 红包详情地址
     * h5/v1/redEnvelope/briberyMoneyDetail.shtml
     */
    String redEnvelopeDetailUrl = baseUrl + "h5/v1/redEnvelope/briberyMoneyDetail.shtml";

    /**
     * 生成京东支付签名
     * app/v1/redEnvelope/yunxin/jdpaySign.shtml
     */
    String jdpaySignUrl = baseUrl + "app/v1/redEnvelope/yunxin/jdpaySign.shtml";


    /**
     * 发单聊红包
     * app/v1/redEnvelope/yunxin/single.shtml
     */
    String singleSendUrl = baseUrl + "app/v1/redEnvelope/yunxin/single.shtml";


    /**
     * 发群红包
     * app/v1/redEnvelope/yunxin/group.shtml
     */
    String groupSendUrl = baseUrl + "app/v1/redEnvelope/yunxin/group.shtml";


    /**
     * 支付
     * app/v1/redEnvelope/yunxin/pay.shtml
     */
    String payUrl = baseUrl + "app/v1/redEnvelope/yunxin/pay.shtml";


    /**
     * 绑定银行卡发送验证码
     * app/v1/redEnvelope/yunxin/vailCardSendCode.shtml
     */
    String cardVerifySendCodeUrl = baseUrl + "app/v1/redEnvelope/yunxin/vailCardSendCode.shtml";


    /**
     * 绑定银行卡校验验证码
     * app/v1/redEnvelope/yunxin/bindCardVailCode.shtml
     */
    String bindCardVerifyCodeUrl = baseUrl + "app/v1/redEnvelope/yunxin/bindCardVailCode.shtml";


    /**
     * 银行卡列表
     * app/v1/redEnvelope/yunxin/banklist.shtml
     */
    String bankListUrl = baseUrl + "app/v1/redEnvelope/yunxin/banklist.shtml";


    /**
     * 验证身份信息
     * app/v1/redEnvelope/yunxin/certify.shtml
     */
    String certifyUrl = baseUrl + "app/v1/redEnvelope/yunxin/certify.shtml";


    /**
     * 验证银行卡信息
     * app/v1/redEnvelope/yunxin/vailBankInfo.shtml
     */
    String bankInfoVerifyUrl = baseUrl + "app/v1/redEnvelope/yunxin/vailBankInfo.shtml";


    /**
     * 设置支付密码
     * app/v1/redEnvelope/yunxin/setTranPwd.shtml
     */
    String setTranPwdUrl = baseUrl + "app/v1/redEnvelope/yunxin/setTranPwd.shtml";

    /**
     * 重置支付密码验证码发送
     * app/v1/redEnvelope/yunxin/resetTranPwdSendCode.shtml
     */
    String resetTranPwdSendCodeUrl = baseUrl + "app/v1/redEnvelope/yunxin/resetTranPwdSendCode.shtml";


    /**
     * 重置支付密码验证短信验证码
     * app/v1/redEnvelope/yunxin/findTranPwdValiCode.shtml
     */
    String findTranPwdVerifyCodeUrl = baseUrl + "app/v1/redEnvelope/yunxin/findTranPwdValiCode.shtml";


    /**
     * 重设支付密码时根据信息验证身份
     * app/v1/redEnvelope/yunxin/findTranPwdByInfo.shtml
     */
    String findTranPwdByInfoUrl = baseUrl + "app/v1/redEnvelope/yunxin/findTranPwdByInfo.shtml";


    /**
     * 重设支付密码时验证信息
     * app/v1/redEnvelope/yunxin/findTranPwdValiInfo.shtml
     */
    String findTranPwdVerifyInfoUrl = baseUrl + "app/v1/redEnvelope/yunxin/findTranPwdValiInfo.shtml";


    /**
     * 重设支付密码
     * app/v1/redEnvelope/yunxin/resetTranPwd.shtml
     */
    String resetTranPwdUrl = baseUrl + "app/v1/redEnvelope/yunxin/resetTranPwd.shtml";


    /**
     * 修改支付密码
     * app/v1/redEnvelope/yunxin/modifyTranPwd.shtml
     */
    String modifyTranPwdUrl = baseUrl + "app/v1/redEnvelope/yunxin/modifyTranPwd.shtml";

    /**
     * 更新用户信息
     * app/v1/redEnvelope/yunxin/updateUserInfo.shtml
     */
    String updateUserInfoUrl = baseUrl + "app/v1/redEnvelope/yunxin/updateUserInfo.shtml";

    /**
     * 获取红包信息
     * app/v1/redEnvelope/yunxin/getRedInfo.shtml
     */
    String redInfoUrl = baseUrl + "app/v1/redEnvelope/yunxin/getRedInfo.shtml";


    /**
     * 群红包详情
     * app/v1/redEnvelope/yunxin/groupGrab/index.shtml
     */
    String groupGrabIndexUrl = baseUrl + "app/v1/redEnvelope/yunxin/groupGrab/index.shtml";

    /**
     * 单聊红包详情
     * app/v1/redEnvelope/yunxin/singleGrab/index.shtml
     */
    String singleGrabIndexUrl = baseUrl + "app/v1/redEnvelope/yunxin/singleGrab/index.shtml";


    /**
     * 抢群红包
     * app/v1/redEnvelope/yunxin/groupGrab/grab.shtml
     */
    String groupGrabUrl = baseUrl + "app/v1/redEnvelope/yunxin/groupGrab/grab.shtml";


    /**
     * 抢单聊红包
     * app/v1/redEnvelope/yunxin/singleGrab/grab.shtml
     */
    String singleGrabUrl = baseUrl + "app/v1/redEnvelope/yunxin/singleGrab/grab.shtml";


    /**
     * 获取红包抢到详情(全部）
     * app/v1/redEnvelope/yunxin/grab/detail.shtml
     */
    String grabDetailUrl = baseUrl + "app/v1/redEnvelope/yunxin/grab/detail.shtml";


    /**
     * 获取红包抢到详情(分页）
     * app/v1/redEnvelope/yunxin/grab/detailByPage.shtml
     */
    String grabDetailByPageUrl = baseUrl + "app/v1/redEnvelope/yunxin/grab/detailByPage.shtml";


    /**
     * 查看发送红包列表
     * app/v1/redEnvelope/yunxin/sendHistory.shtml
     */
    String sendHistoryUrl = baseUrl + "app/v1/redEnvelope/yunxin/sendHistory.shtml";

    /**
     * 查看收到红包记录
     * app/v1/redEnvelope/yunxin/receiveHistory.shtml
     */
    String receiveHistoryUrl = baseUrl + "app/v1/redEnvelope/yunxin/receiveHistory.shtml";

    /**
     * 查看交易记录
     * app/v1/redEnvelope/yunxin/tradeHistory.shtml
     */
    String tradeHistoryUrl = baseUrl + "app/v1/redEnvelope/yunxin/tradeHistory.shtml";


    /**
     * 用户获取转账信息
     * api/v2/transfer/getTransferInfo.shtml
     */
    String getTransferInfoUrl = baseUrl + "api/v2/transfer/getTransferInfo.shtml";

    /**
     * 用户确认领取转账
     * api/v2/transfer/confirmTransferInfo.shtml
     */
    String confirmTransferInfoUrl = baseUrl + "api/v2/transfer/confirmTransferInfo.shtml";

    /**
     * 转账详情信息
     * api/v2/transfer/transferDetail.shtml
     */
    String transferDetailUrl = baseUrl + "api/v2/transfer/transferDetail.shtml";


    /**
     * 退回转账
     * api/v2/transfer/transferBack.shtml
     */
    String transferBackUrl = baseUrl + "api/v2/transfer/transferBack.shtml";


    /**
     * 转账确认
     * api/v2/transfer/transferConfirm.shtml
     */
    String transferConfirmUrl = baseUrl + "api/v2/transfer/transferConfirm.shtml";


    /**
     * 转账生成京东支付签名
     * api/v2/transfer/jdpaySign.shtml
     */
    String transferJdpaySignUrl = baseUrl + "api/v2/transfer/jdpaySign.shtml";


    /**
     * 转账支付
     * api/v2/transfer/pay.shtml
     */
    String transferPayUrl = baseUrl + "api/v2/transfer/pay.shtml";

    /**
     * 保存用户数据
     * app/v1/redEnvelope/yunxin/saveUserInfo.shtml
     */
    String saveUserInfoUrl = baseUrl + "app/v1/redEnvelope/yunxin/saveUserInfo.shtml";

    /**
     * 保存用户密码
     * app/v1/redEnvelope/yunxin/saveUserPwd.shtml
     */
    String saveUserPwdUrl = baseUrl + "app/v1/redEnvelope/yunxin/saveUserPwd.shtml";

}
