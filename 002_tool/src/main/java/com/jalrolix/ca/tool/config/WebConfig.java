/*
 * Sets up Spring MVC for the local API. Browser cross-origin calls are limited to origins built
 * from the url.* settings, and requests under /common, /extend and /offset must pass the loopback
 * check first.
 */
package com.jalrolix.ca.tool.config;

import java.net.URI;
import java.util.Objects;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@RequiredArgsConstructor
@Configuration
@EnableWebMvc
public class WebConfig implements WebMvcConfigurer {
    private final LocalhostInterceptor localhostInterceptor;
    private final Environment environment;

    /**
     * Browsers may call the local API only from the portal's pages (the url.* settings); a request
     * from any other origin is refused.
     */
    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // Settings that are unset are dropped. Each remaining value is parsed with URI.create and
        // cut to scheme plus raw authority, so paths and queries fall away. Settings that share
        // scheme, host and port collapse into one origin. A value that URI.create cannot parse
        // throws IllegalArgumentException while the mapping is built.
        registry.addMapping("/**").allowedOrigins(Stream.of("url.home", "url.extend", "url.offset", "url.change",
                "url.offset.standalone").map(environment::getProperty).filter(Objects::nonNull).map(URI::create)
                .map(uri -> uri.getScheme() + "://" + uri.getRawAuthority()).distinct().toArray(String[]::new));
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Paths outside these three trees skip the loopback check entirely.
        registry.addInterceptor(localhostInterceptor).addPathPatterns("/common/**")
                .addPathPatterns("/extend/**")
                .addPathPatterns("/offset/**");
    }
}
