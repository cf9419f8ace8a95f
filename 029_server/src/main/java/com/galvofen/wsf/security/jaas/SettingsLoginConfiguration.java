package com.galvofen.wsf.security.jaas;

import com.galvofen.wsf.support.spring.environment.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * The JAAS configuration of the web container's realm: for the login-module name
 * <code>fabric-security-jaas</code>, {@link SecurityServiceLoginModule} (required) with the host and
 * port of the security service taken from the program's settings, the settings file that the root
 * context reads: <code>conf/&lt;environment&gt;/fabric.properties</code> on the classpath, where
 * environment is the system property of that name, else "development"; a system property of the
 * same name overrides a setting. Settings: <code>wsf.security.host</code> (the host to connect to)
 * and <code>wsf.security.listen.port</code> (the port the security service listens on).
 */
public class SettingsLoginConfiguration extends Configuration {

    public static final String NAME = "fabric-security-jaas";

    public static final String HOST_SETTING = "wsf.security.host";
    public static final String PORT_SETTING = "wsf.security.listen.port";

    public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        if (!NAME.equals(name)) {
            return null;
        }
        Properties settings = readSettings();
        Map options = new HashMap();
        putOption(options, SecurityServiceLoginModule.OPTION_HOST, settings, HOST_SETTING);
        putOption(options, SecurityServiceLoginModule.OPTION_PORT, settings, PORT_SETTING);
        return new AppConfigurationEntry[] { new AppConfigurationEntry(SecurityServiceLoginModule.class.getName(),
                AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
    }

    private void putOption(Map options, String option, Properties settings, String setting) {
        String value = System.getProperty(setting, settings.getProperty(setting));
        if (value != null) {
            options.put(option, value.trim());
        }
    }

    private Properties readSettings() {
        String environment = System.getProperty("environment", RuntimeEnvironment.DEVELOPMENT.toString());
        String resource = "conf/" + environment + "/fabric.properties";
        Properties settings = new Properties();
        InputStream in = SettingsLoginConfiguration.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("No settings file " + resource + " on the classpath");
        }
        try {
            try {
                settings.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the settings file " + resource + ": " + e);
        }
        return settings;
    }
}
