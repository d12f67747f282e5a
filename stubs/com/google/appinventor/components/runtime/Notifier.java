// Stand-in for the component runtime's Notifier: an alert shows on the phone, here the console.
package com.google.appinventor.components.runtime;

public class Notifier implements Component
{
    public void ShowAlert(String message)
    {
      System.out.println("Alert: " + message);
    }
}
