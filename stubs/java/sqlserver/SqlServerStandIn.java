package sqlserver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Properties;

/**
 * Stand-in for a SQL Server, on the test classpath only: it takes the jdbc:sqlserver: URLs that
 * JDBCutils builds and opens an H2 database in MSSQLServer mode, kept as target/<DatabaseName>.
 */
public class SqlServerStandIn extends org.h2.Driver
{
	static
	{
		try 
		{
			DriverManager.registerDriver(new SqlServerStandIn());
			//mssql-jdbc may be registered already: move it behind the stand-in
			for (Driver driver : Collections.list(DriverManager.getDrivers()))
			{
				if (!(driver instanceof SqlServerStandIn) && driver.acceptsURL("jdbc:sqlserver://"))
				{
					DriverManager.deregisterDriver(driver);
					DriverManager.registerDriver(driver);
				}
			}
		} catch (SQLException e) 
		{
			throw new ExceptionInInitializerError(e);
		}
	}
	
	@Override
	public boolean acceptsURL(String url)
	{
		return url.startsWith("jdbc:sqlserver:");
	}
	
	@Override
	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		String name = url.substring(url.indexOf("DatabaseName=") + "DatabaseName=".length());
		return super.connect("jdbc:h2:./target/" + name + ";MODE=MSSQLServer", info);
	}
}
