/*
 * Holds the driver library path, slot id and label of one token found by SecureToken3.
 */
package com.jalrolix.uds;

public class Token
{
  private String libName;
  private long slot;
  private String tokenName;

  public Token(String libName, long slot, String tokenName)
  {
    this.libName = libName;
    this.slot = slot;
    // Trimmed because PKCS#11 labels are padded with blanks.
    this.tokenName = tokenName.trim();
  }

  public String getLibName() {
    return this.libName;
  }

  public long getSlot() {
    return this.slot;
  }

  public String getTokenName() {
    return this.tokenName;
  }
}
