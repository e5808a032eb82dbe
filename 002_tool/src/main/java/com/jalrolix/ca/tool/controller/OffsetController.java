/*
 * Declares two POST endpoints under /offset, login-offset and offset-cert, each taking an
 * OffsetRequest and returning an ObjectResponse.
 */
package com.jalrolix.ca.tool.controller;

import com.jalrolix.ca.tool.bo.ObjectResponse;
import com.jalrolix.ca.tool.bo.OffsetRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/offset")
public interface OffsetController {
    @PostMapping("/login-offset")
    ObjectResponse loginOffset(OffsetRequest input);

    @PostMapping("/offset-cert")
    ObjectResponse offsetCert(OffsetRequest input);
}
