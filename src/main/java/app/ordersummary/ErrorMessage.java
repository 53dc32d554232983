/*
 * Holds an error's title and optional description, with value equality over both fields. equals
 * and hashCode take the title first and the description second; null equals null and hashes as 0.
 */
package app.ordersummary;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
   public final String description;
   public final String title;
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorMessage) {
            ErrorMessage that = (ErrorMessage) other;
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description)) {
               return true;
            }
         }
         
         return false;
      } else {
         return true;
      }
   }
   
   @Override
   public int hashCode() {
      String value = this.title;
      int descriptionHash = 0;
      int titleHash;
      if (value != null) {
         titleHash = value.hashCode();
      } else {
         titleHash = 0;
      }
      
      int result = titleHash * 31;
      value = this.description;
      if (value != null) {
         descriptionHash = value.hashCode();
      }
      
      return descriptionHash + result;
   }
   
   public ErrorMessage(String title, String description) {
      this.title = title;
      this.description = description;
   }
   
   @Override
   public String toString() {
      // The text starts with "Error(" rather than with the class name.
      StringBuilder builder = new StringBuilder("Error(title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(")");
      return builder.toString();
   }
   
   // Kotlin default-argument constructor: mask bit 2 gives the description its default, null
   public ErrorMessage(String title, String description, int defaultsMask) {
      String defaultDescription = description;
      if ((defaultsMask & 2) != 0) {
         defaultDescription = null;
      }
      
      this.title = title;
      this.description = defaultDescription;
   }
}
