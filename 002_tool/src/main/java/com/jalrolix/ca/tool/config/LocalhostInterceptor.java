/*
 * Lets a request reach its handler only when the remote address is exactly the IPv4 or IPv6
 * loopback string. Otherwise preHandle returns false and Spring stops processing without calling
 * the handler.
 */
package com.jalrolix.ca.tool.config;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class LocalhostInterceptor implements HandlerInterceptor {

    public final String IP_V4_LOCALHOST = "127.0.0.1";
    public final String IP_V6_LOCALHOST = "0:0:0:0:0:0:0:1";


    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        return isLocalhostRemote(request);
    }

    public boolean isLocalhostRemote(HttpServletRequest request) {
        return IP_V4_LOCALHOST.equals(getClientIp(request)) || IP_V6_LOCALHOST.equals(getClientIp(request));
    }

    /**
     * A null request or remote address becomes an empty string. That matches neither constant, so
     * the request is refused instead of throwing.
     */
    private String getClientIp(HttpServletRequest request) {
        if (null == request) {
            return "";
        }
        String remoteAddress = request.getRemoteAddr();
        return remoteAddress == null ? "" : remoteAddress;
    }
}
