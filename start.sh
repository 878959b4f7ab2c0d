#!/usr/bin/env bash
# Starts luminamod in the stand-in host (README.md, "Start"): builds it, with the data the build generates into
# target/generated-data, then runs the stand-in launcher under the Mixin agent with that data on its class path.
# Arguments go to the launcher (e.g. --datagen DIR); commands are read from stdin.
set -euo pipefail
cd "$(dirname "$0")"
export JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-*-jdk* | sort -V | tail -n 1)}
mvn -B -q -ntp -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt \
    -Dmdep.includeScope=runtime >&2
exec "$JAVA_HOME/bin/java" -javaagent:target/luminamod-agent.jar -cp "target/classes:target/generated-data:$(cat target/classpath.txt)" \
    net.fabricmc.loader.standin.Launcher "$@"
