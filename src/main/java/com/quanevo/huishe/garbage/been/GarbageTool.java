/*
 * Serializable bean holding a content, path, title and id string, built either empty and filled
 * through setters, or in one step through the four-argument constructor.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

public class GarbageTool implements Serializable {

	private static final long serialVersionUID = 1L;

	private String toolContent;
	private String toolPath;
	private String toolTitle;
	private String toolId;
	
	/**
	 * Leaves all four fields null until the setters fill them.
	 */
	public GarbageTool(){}
	
	/**
	 * Arguments run content, path, title, id, and all four are strings, so swapping two of them
	 * still compiles without warning.
	 */
	public GarbageTool(String toolContent,String toolPath,String toolTitle,String toolId){
		this.toolContent = toolContent;
		this.toolPath = toolPath;
		this.toolTitle = toolTitle;
		this.toolId = toolId;
	}

	public String getToolContent() {
		return toolContent;
	}

	public void setToolContent(String toolContent) {
		this.toolContent = toolContent;
	}

	public String getToolPath() {
		return toolPath;
	}

	public void setToolPath(String toolPath) {
		this.toolPath = toolPath;
	}

	public String getToolTitle() {
		return toolTitle;
	}

	public void setToolTitle(String toolTitle) {
		this.toolTitle = toolTitle;
	}

	public String getToolId() {
		return toolId;
	}

	public void setToolId(String toolId) {
		this.toolId = toolId;
	}
}
