#!/bin/sh
# Sylafen stub server: local stand-in for the SOAP services the program calls (vocab, EDMED, EDMO,
# EDMERP), serving the data files of stubs/data. Usage: stubs/start.sh [port]  (default 8089, the
# port of the wsdl.* keys in sylafen-home/conf/files.properties). Needs Maven (classpath) and a JDK.
set -e
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/stubs.cp
javac -nowarn -d target/stubs -cp "$(cat target/stubs.cp)" -sourcepath src/main/java:stubs/src/main/java \
  src/main/java/vocab/types/package-info.java src/main/java/lantaria/package-info.java stubs/src/main/java/stubs/StubServer.java
exec java -cp "target/stubs:$(cat target/stubs.cp)" stubs.StubServer "${1:-8089}" stubs/data
