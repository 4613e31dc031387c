/*
 * Shows one non-cancelable ProgressDialog for the current context. The dialog closes when
 * hideLoading is called, or after about 10 seconds through a background thread that sleeps in
 * one-second steps. getLoading(Context) reuses the static instance only while the same context is
 * passed; a different context replaces it, and closeLoding drops it.
 */
package com.quanevo.huishe.me.pic1;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {
	private static Loading instance;
	private ProgressDialog proDialog;
	private Thread threadLoading;
	private static Context mcontext;
	private boolean canStopThread;
	
	public static Loading getLoading(Context context){
		if(instance == null || mcontext != context){
			instance = new Loading(context);			
		}
		return instance;
	}
	
	//不传context，直接返回当前实例
	public static Loading getLoading(){
		return instance;
	}

	public Loading(Context context){
		mcontext = context;
	}
	public void showLoading(String text){
	    if(proDialog == null){
	        proDialog = ProgressDialog.show(mcontext,null,text);
	        proDialog.setCancelable(false);
	        threadLoading = new Thread(){
	        	@Override
	        	public void run() {
	        		canStopThread = false;
	        		int i = 0;
	        		// Loops at most ten times. hideLoading sets canStopThread and interrupts the
	        		// thread, which ends the current sleep early, so the loop exits on its next
	        		// check.
	        		while(!canStopThread && i!= 10){
	        			i++;
	        			try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
	        		}
	        		// Checks proDialog because hideLoading may already have dismissed and cleared
	        		// it.
	        		if(proDialog != null){
	        			proDialog.dismiss();
			            proDialog = null;
			            threadLoading = null;
	        		}
	        	}
	        };
	        threadLoading.start();
	    }
	}
	
	public void hideLoading(){
	    if(proDialog!= null){
	        proDialog.dismiss();
	        proDialog= null;
	    }
	    if(threadLoading != null){
	    	canStopThread = true;
		    threadLoading.interrupt();
		    threadLoading = null;
	    }
	}
	
	public static void closeLoding(){
		if(instance != null){
			instance = null;
		}
	}
}
