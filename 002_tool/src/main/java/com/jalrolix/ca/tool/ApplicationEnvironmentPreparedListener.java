/*
 * Connects Spring Boot's environment-prepared event to ExtendToolApplication.initApplication,
 * passing along the prepared environment so startup state is set before beans are created.
 */
package com.jalrolix.ca.tool;

import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.context.ApplicationListener;

public class ApplicationEnvironmentPreparedListener implements ApplicationListener<ApplicationEnvironmentPreparedEvent> {


  @Override
  public void onApplicationEvent(ApplicationEnvironmentPreparedEvent event) {
    ExtendToolApplication.initApplication(event.getEnvironment());
  }

}
