/*
 * Checked exception with a message, constructible only within its own package.
 */
package com.chen.Exception;

//数据库查询异常
public class SQLOperationException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	SQLOperationException(String message)
	{
		super(message);
	}
}
