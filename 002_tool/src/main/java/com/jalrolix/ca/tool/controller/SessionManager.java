/*
 * Keeps sessions in memory in a static concurrent map. Each entry maps a session id to that
 * session's map of Pkcs11Secure values; saveSession writes entries and the two lookups read them.
 * No method here removes an entry, so sessions last as long as the process.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectRequest;
import com.jalrolix.ca.tool.bo.Pkcs11Secure;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionManager {

    private static final Logger logger = LoggerFactory.getLogger(SessionManager.class);

    /**
     * The inner HashMap is handed out as is, so callers that change it change the stored session
     * values directly.
     */
    private static final ConcurrentHashMap<String, HashMap<String, Pkcs11Secure>> sessionMap = new ConcurrentHashMap<>();

    /**
     * Returns true for a null request, a null or blank id, an empty store, or an id that is not
     * stored; any exception also counts as invalid. The id is trimmed and lowercased before the
     * lookup, while saveSession stores keys unchanged. A key must therefore be saved lowercase and
     * without padding to match: a stored "ab12" matches a sent " AB12 ".
     */
    public static boolean checkSessionIDInvalid(ObjectRequest objectRequest) {
        try{
            return objectRequest == null || objectRequest.getSessionId() == null ||
                    objectRequest.getSessionId().trim().isEmpty() || sessionMap.isEmpty() ||
                    !sessionMap.containsKey(objectRequest.getSessionId().trim().toLowerCase());
        }catch (Exception e){
            logger.error("Check Session ID Valid error: {}", e.getMessage(), e);
        }
        return true;
    }

    /**
     * Applies the same checks as checkSessionIDInvalid. It returns null on any failure, and
     * otherwise the stored map itself.
     */
    public static HashMap<String, Pkcs11Secure> getPkcs11SecureFromSession(ObjectRequest objectRequest){
        try{
            if(objectRequest == null || objectRequest.getSessionId() == null ||
                    objectRequest.getSessionId().trim().isEmpty() || sessionMap.isEmpty() ||
                    !sessionMap.containsKey(objectRequest.getSessionId().trim().toLowerCase())){
                return null;
            }
            HashMap<String, Pkcs11Secure> value = sessionMap.get(objectRequest.getSessionId().trim().toLowerCase());
            if (value == null){
                return null;
            }
            return value;
        }catch (Exception e){
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    public static void saveSession(String key, HashMap<String, Pkcs11Secure> map){
        // ConcurrentHashMap rejects null keys and values, so nulls are dropped here instead of
        // reaching put.
        if(key == null || map == null) return;
        sessionMap.put(key, map);
    }
}
