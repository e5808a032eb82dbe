/*
 * Holds descriptive metadata strings: version, author, company, email and PID. Lombok generates
 * the getters, both constructors and toString, but equality and hashing are written by hand.
 */
package com.jalrolix.ca.tool.bo;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class About {
    private String version;
    private String author;
    private String company;
    private String email;
    private String PID;

    /**
     * Two instances are equal when version, author, company and email all match. PID is not
     * compared, so objects that differ only in PID are equal and hash alike, which keeps this
     * consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        About about = (About) o;
        return Objects.equals(version, about.version) && Objects.equals(author, about.author) && Objects.equals(company, about.company) && Objects.equals(email, about.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, author, company, email);
    }
}
