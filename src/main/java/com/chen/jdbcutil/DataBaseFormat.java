/*
 * Selects the driver and localhost URL that JDBCutils.getConnection connects with.
 */
package com.chen.jdbcutil;

public enum DataBaseFormat 
{
	MySql,
	SqlServer;
}
