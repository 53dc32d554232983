/*
 * Five severities declared from ERROR down to VERBOSE; each holds a name string and a
 * one-character abbreviation, exposed both as public final fields and through getters.
 */
package app.logging2;

public enum LogLevel {

  ERROR("ERROR", 'E'),
  WARNING("WARN", 'W'),
  INFO("INFO", 'I'),
  DEBUG("DEBUG", 'D'),
  VERBOSE("VERBOSE", 'V');

  public final String apiName;

  public final char abbreviation;


  LogLevel(String apiName, char abbreviation) {
    this.apiName = apiName;
    this.abbreviation = abbreviation;
  }

  public final String getApiName() {

    return this.apiName;

  }

  public final char getAbbreviation() {

    return this.abbreviation;

  }
}
