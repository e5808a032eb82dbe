/*
 * Forwards the two offset requests to TokenManager. loginOffset is passed straight through.
 * offsetCert runs under a lock shared across the process, so only one runs at a time, and any
 * exception it raises is turned into PROCESS_ERROR.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectError;
import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.OffsetRequest;
import com.jalrolix.ca.tool.usb.TokenManager;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class OffsetControllerImpl implements OffsetController {
    private static final Logger logger = LoggerFactory.getLogger(OffsetControllerImpl.class);
    /**
     * Static, so every instance shares it. A waiting offsetCert call blocks until the current one
     * releases the lock in its finally block; loginOffset never takes it.
     */
    private static final Lock lock = new ReentrantLock();

    @Override
    public ObjectResponse loginOffset(OffsetRequest input) {
        return TokenManager.getInstance().loginOffset(input);
    }

    @Override
    public ObjectResponse offsetCert(OffsetRequest input) {
        logger.info("INPUT={}", input);
        ObjectResponse objectResponse = new ObjectResponse();
        try {
            logger.info("Lock");
            lock.lock();
            logger.info("Pass lock - start business");
            objectResponse = TokenManager.getInstance().offsetCert(input);
            logger.info("Pass lock - end business");
            return objectResponse;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // When TokenManager throws, objectResponse is still the fresh one created above, so
            // only the error code is set on it.
            objectResponse.setObjectError(ObjectError.PROCESS_ERROR);
            return objectResponse;
        } finally {
            logger.info("Unlock");
            lock.unlock();
        }

    }
}
