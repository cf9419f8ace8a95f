package com.ibm.ws.fabric.da.sca.events;
