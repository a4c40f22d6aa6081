package com.ralnoro.esp.utils;

/**
 * Entry points for starting and stopping routes and adapters on a CEP host; every method body is
 * empty, so each call returns at once and has no effect.
 */
public class ClientApiForCEP {
	
	private String hostPort ;
	
	/*
	 * Start given route
	 */
	public void startRoute(String host,String route ) {
	}
	
	/*
	 * Stop given route
	 */
	public void stopRoute(String host,String route ) {
		
	}
	
	/*
	 * Start all routes for given adapter
	 */
	public void startAdapter(String host,String project) {
		
	}
	
	/*
	 * Stop all routes for given adapter
	 */
	public void stopAdapter(String host, String project) {
		
	}
	
    /*
     * 	Shut down an adapter
     * */
	public void shutdownAdapter(String host) {
		
	}
	
	/*
	 * Start all routes for given project
	 */
	public void startRouteForProject(String host,String projectName) {
		
	}
	
	/*
	 * Stop all routes for given project
	 */
	public void stopRouteForProject(String host,String projectName) {
		
	}
	
}
