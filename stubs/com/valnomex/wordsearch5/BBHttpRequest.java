package com.valnomex.wordsearch5;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the engine's native HTTP request, a working replacement: Send runs a real
 * HttpURLConnection request on a background thread (5 s timeouts). Status is -1 when no answer came
 * (e.g. connection refused); the body is read as UTF-8.
 */
class BBHttpRequest implements Runnable{
	String m_method="GET";
	String m_url="";
	volatile boolean m_running=false;
	volatile int m_status=-1;
	volatile String m_text="";
	void Open(String t_method,String t_url){
		m_method=t_method;
		m_url=t_url;
	}
	void Send(){
		m_running=true;
		Thread t_thread=new Thread(this,"BBHttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	public void run(){
		int t_status=-1;
		String t_text="";
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
			t_con.setRequestMethod(m_method);
			t_con.setConnectTimeout(5000);
			t_con.setReadTimeout(5000);
			int t_code=t_con.getResponseCode();
			InputStream t_in=t_code<400?t_con.getInputStream():t_con.getErrorStream();
			ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
			if(t_in!=null){
				byte[] t_b=new byte[8192];
				for(int t_n;(t_n=t_in.read(t_b))>0;){
					t_buf.write(t_b,0,t_n);
				}
				t_in.close();
			}
			t_con.disconnect();
			t_text=t_buf.toString("UTF-8");
			t_status=t_code;
		}catch(Exception t_e){
			t_text="";
		}
		m_text=t_text;
		m_status=t_status;
		m_running=false;
	}
	boolean IsRunning(){
		return m_running;
	}
	int Status(){
		return m_status;
	}
	String ResponseText(){
		return m_text;
	}
}
