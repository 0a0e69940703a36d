/*
 * Performs one network request on a worker thread and reports the result to a BaseHandler as a
 * Message. work picks a SOAP or an HTTP client from the request's protocol, sends the request and
 * replaces &quot; entities in the reply. It then converts the text according to the listener's
 * mType: String and Object keep the text, and any other type is parsed by Gson. A success sets
 * what to 1 with the value in a MsgObject; each caught failure sets what to 0 with a message and
 * the exception. The message is sent from finally, so the handler receives it whether the request
 * succeeded or failed.
 */
package com.weldaria.androidcore.network;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldaria.androidcore.network.client.Client;
import com.weldaria.androidcore.network.client.ClientHttp;
import com.weldaria.androidcore.network.client.ClientWebservice;
import com.weldaria.androidcore.thread.handler.BaseHandler;
import com.weldaria.androidcore.utils.L;
import com.weldaria.androidcore.work.IWork;

import java.io.IOException;
import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParserException;

public class RequestWork implements IWork {
    /**
     * Package-visible, so NetworkThread can post its interruption message to this same handler.
     */
    BaseHandler mHandler = null;
    Request mRequest = null;

    private RequestWork(BaseHandler handler, Request request) {
        this.mHandler = handler;
        this.mRequest = request;
    }

    public static RequestWork create(BaseHandler handler, Request request) {
        return new RequestWork(handler, request);
    }

    @Override
    public void work() throws InterruptedException {
        // The client and the message are obtained before the try, so exceptions thrown here are
        // not turned into an error message.
        Client client = newClient(mRequest);
        Message msg = mHandler.obtainMessage();
        // Starts empty, so the error logs have a value even if sendRequest throws before assigning
        // it.
        String result = "";

        try {
            result = client.sendRequest();

            // 转换数据 &quot;-> "
            result = formatResult(result);

            // 返回数据
            Object object;
            // The listener's declared result type decides how the reply text is converted.
            Type type = mHandler.getListener().mType;
            if (String.class == type) {
                // String类型直接赋值
                object = result;
            } else if (Object.class == type) {
                object = result;
            } else {
                // JSON转换成实体对象
                String formatStr = formatJson(result);
                // formatJson returns its input unchanged here; subclasses can override it to
                // reshape the text before Gson parses it.
                object = createEntity(formatStr, type);
            }

            // 成功信息，参数1：消息，参数2：返回提示信息，参数3：返回数据信息
            L.debug(object.toString());
            successMsg(msg, "请求成功", object);
        } catch (IOException se) {
            errorMsg(msg, "网络连接错误", se);
            se.printStackTrace();
        } catch (XmlPullParserException e) {
            L.error("返回数据 - " + result);
            errorMsg(msg, "XML返回值错误", e);
            e.printStackTrace();
        } catch (NullPointerException e) {
            errorMsg(msg, "网络请求错误", e);
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            L.error("返回数据 - " + result);
            errorMsg(msg, "返回数据JSON转换错误", e);
            e.printStackTrace();
        } catch (Exception e) {
            errorMsg(msg, "系统错误", e);
            e.printStackTrace();
        } finally {
            // Sends the message filled by successMsg or errorMsg, whichever path ran.
            mHandler.sendMessage(msg);
        }
    }

    private void successMsg(Message msg, String str, Object obj) {
        MsgObject msgObject = new MsgObject();
        msgObject.setMsg(str);
        msgObject.setObject(obj);

        // The handler tells success (1) from failure (0) by what.
        msg.what = 1;
        msg.obj = msgObject;
    }

    private void errorMsg(Message msg, String str, Exception e) {
        MsgObject msgObject = new MsgObject();
        msgObject.setMsg(str);
        msgObject.setObject(e);

        msg.what = 0;
        msg.obj = msgObject;
    }

    public static Client newClient(Request request) {
        Request.Protocol protocol = request.getProtocol();
        // SOAP selects the webservice client; every other protocol falls through to the HTTP
        // client.
        switch (protocol) {
            // soap协议
            case SOAP:
                return ClientWebservice.newClient(request);
            default:
                return ClientHttp.newClient(request);
        }
    }

    protected String formatResult(String result) {
        // "&quot;" has no regex metacharacters, so it matches literally. For example,
        // {&quot;a&quot;:1} becomes {"a":1}.
        return result.replaceAll("&quot;", "\"");
    }

    protected String formatJson(String result) {
        return result;
    }

    /**
     * type can be a generic Type such as a parameterized list, which Gson parses by its full
     * signature.
     */
    protected Object createEntity(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

}
