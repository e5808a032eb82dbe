/*
 * Runs SecureToken3 against the token TestToken.make prepares. One token named TestToken.NAME must
 * be listed, a wrong PIN must be refused, the right PIN must log in, and the certificates must be
 * keyed by TestToken.CN.
 */
package com.jalrolix.uds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalrolix.test.TestToken;
import com.jalrolix.van.applet.MessageCode;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SecureToken3Test {

    @Test
    void wrongPinThenRightPinListsTheCertificate() throws Exception {
        TestToken.make();
        // Ends any login left by an earlier test, so that the wrong PIN below is checked by the
        // token.
        TestToken.logout();
        SecureToken st = SecureToken3.initialize();
        St3UsbToken st3 = new St3UsbToken();
        Map tokens = st3.getMapTokens(st);
        assertEquals(Set.of(TestToken.NAME), tokens.keySet());
        Token token = (Token) tokens.get(TestToken.NAME);

        assertEquals(MessageCode.WRONG_PIN, st3.verifyToken(st, token, "0000").getResultCode());
        assertEquals(MessageCode.LOGIN_SUCCESS, st3.verifyToken(st, token, TestToken.PIN).getResultCode());
        assertEquals(Set.of(TestToken.CN), st3.getMapCertificate(st3.getKeyEntry()).keySet());
        st.close();
    }
}
